/*
 * Writes User objects into the store. put reads each string field from the entity and streams the
 * fields to the native cursor in three collect calls, with the last call finishing the record and
 * returning its id. Field ids are cached from User_ at class load, and the nested Factory lets
 * User_ hand out a new cursor for each transaction.
 */
package cn.js.hqyl.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR
 * <p>
 * 该类提供了将实体对象持久化到数据库的方法
 */
public final class UserCursor extends Cursor<User> {
    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;


    /**
     * These are property ids copied from User_. A put sends each one next to its value so the
     * store knows which column the value fills.
     */
    private final static int __ID_userName = User_.userName.id;
    private final static int __ID_passWord = User_.passWord.id;
    private final static int __ID_areaLayer = User_.areaLayer.id;
    private final static int __ID_areaPath = User_.areaPath.id;
    private final static int __ID_name = User_.name.id;
    private final static int __ID_idNumber = User_.idNumber.id;
    private final static int __ID_phone = User_.phone.id;
    private final static int __ID_ssoid = User_.ssoid.id;
    private final static int __ID_headpic = User_.headpic.id;
    private final static int __ID_nickName = User_.nickName.id;

    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @inheritDoc
     */
    @Override
    public long put(User entity) {
        String userName = entity.getUserName();
        // A null string is sent with id 0 instead of its property id, so the store skips that
        // slot. For example, a user with no password passes 0 and null for that pair.
        int __id2 = userName != null ? __ID_userName : 0;
        String passWord = entity.getPassWord();
        int __id3 = passWord != null ? __ID_passWord : 0;
        String areaLayer = entity.getAreaLayer();
        int __id4 = areaLayer != null ? __ID_areaLayer : 0;
        String areaPath = entity.getAreaPath();
        int __id5 = areaPath != null ? __ID_areaPath : 0;

        // PUT_FLAG_FIRST opens the record. The calls must run in this order because the middle
        // call carries neither flag and only the final call completes the write.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, userName, __id3, passWord, __id4, areaLayer, __id5, areaPath);

        String name = entity.getName();
        int __id6 = name != null ? __ID_name : 0;
        String idNumber = entity.getIdNumber();
        int __id7 = idNumber != null ? __ID_idNumber : 0;
        String phone = entity.getPhone();
        int __id8 = phone != null ? __ID_phone : 0;
        String ssoid = entity.getSsoid();
        int __id9 = ssoid != null ? __ID_ssoid : 0;

        collect400000(cursor, 0, 0,
                __id6, name, __id7, idNumber, __id8, phone, __id9, ssoid);

        String headpic = entity.getHeadpic();
        int __id10 = headpic != null ? __ID_headpic : 0;
        String nickName = entity.getNickName();
        int __id11 = nickName != null ? __ID_nickName : 0;

        // The last call takes the entity's current id and fills its unused string, long and int
        // slots with null or 0. It returns the id the store assigned, which is then written back
        // onto the entity.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id10, headpic, __id11, nickName, 0, null, 0, null, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserCursor(tx, cursor, boxStore);
        }
    }

}
