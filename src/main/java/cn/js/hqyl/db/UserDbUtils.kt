/*
 * Keeps the locally remembered accounts in the database, matched by user name without regard to
 * case. saveUser and upUser look up the row for that name, overwrite every field and write it
 * back, then call addUser when a password is present. addUser trims the oldest row before writing,
 * usersList reads rows oldest first, and getUser and deleteUser find a row by name.
 */
package cn.js.hqyl.db

import cn.js.hqyl.vo.UserInfoVo

import io.objectbox.query.QueryBuilder

object UserDbUtils {

    fun saveUser(passWord: String, userInfoVo: UserInfoVo) {
        // Null or empty names are skipped, which makes the !! assertions below hold.
        if (userInfoVo.userName.isNullOrEmpty()) return
        val userInfoDao = ObjectBox.store.boxFor(User::class.java)
        // Reuses the row whose name matches ignoring case, e.g. "Alice" updates a stored "alice",
        // so one name keeps one row; a new User() is made otherwise.
        val userInfo = userInfoDao.query()
                .equal(User_.userName,
                        userInfoVo.userName!!,
                        QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .findFirst() ?: User()
        userInfo.userName = userInfoVo.userName!!
        userInfo.passWord = passWord
        userInfo.areaLayer = userInfoVo.areaLayer
        userInfo.areaPath = userInfoVo.areaPath
        userInfo.name = userInfoVo.name
        userInfo.idNumber = userInfoVo.idNumber
        userInfo.phone = userInfoVo.phone
        userInfo.ssoid = userInfoVo.ssoid
        userInfo.headpic = userInfoVo.headpic
        userInfo.nickName = userInfoVo.nickName
        userInfoDao.put(userInfo)
        // An empty password stores the profile but skips addUser; since put has already given
        // userInfo its id, addUser writes the same row again.
        if(passWord.isNotEmpty())addUser(userInfo)
    }

    /**
     * 更新信息,例如账号名称,head头像，密码，绑定手机等情况
     * @param user
     */
    fun upUser(user: User) {
        val userInfoDao = ObjectBox.store.boxFor(User::class.java)
        val userInfo = userInfoDao.query()
                .equal(User_.userName, user.userName,
                        QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .findFirst() ?: User()
        userInfo.userName = user.userName
        userInfo.passWord = user.passWord
        userInfo.areaLayer = user.areaLayer
        userInfo.areaPath = user.areaPath
        userInfo.name = user.name
        userInfo.idNumber = user.idNumber
        userInfo.phone = user.phone
        userInfo.ssoid = user.ssoid
        userInfo.headpic = user.headpic
        userInfo.nickName = user.nickName
        userInfoDao.put(userInfo)
        if(!user.passWord.isNullOrEmpty()) addUser(userInfo)
    }

    fun addUser(newUser: User) {
        val userInfoDao = ObjectBox.store.boxFor(User::class.java)
        // Trims only while more than five rows exist, removing the row with the lowest id, which
        // is the earliest inserted.
        if (userInfoDao.count() > 5) { //需要移除一位
            val userInfo = userInfoDao.query().order(User_.id).build().findFirst()
            if (userInfo != null) userInfoDao.remove(userInfo)
        }
        userInfoDao.put(newUser)
    }

    /**
     * 获取按id升序的前5条数据库信息
     *
     */
    val usersList: List<User>
        get() {
            val list = ObjectBox.store.boxFor(User::class.java)
                    .query().order(User_.id)
                    .build()
                    .find()
            // Caps the result at five even when more rows are stored.
            return if (list.size > 5) list.take(5)
            else list
        }

    fun deleteUser(userName: String) {
        val userInfoDao = ObjectBox.store.boxFor(User::class.java)
        val user = userInfoDao.query()
                .equal(User_.userName, userName, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .findFirst()
        if (user != null) userInfoDao.remove(user)
    }

    /**
     * 获取账号名称用户信息
     *
     */
    fun getUser(userName: String): User? {
        return ObjectBox.store.boxFor(User::class.java)
                .query()
                .equal(User_.userName, userName, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .findFirst()
    }
}
