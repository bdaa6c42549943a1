/*
 * Binds stored User accounts into item_account_login rows with a circular avatar and nickname, and
 * registers three child views for child click events.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import cn.js.hqyl.R
import cn.js.hqyl.db.User
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LoginUserAdapter :
        BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_account_login) {

    override fun convert(helper: BaseViewHolder?, item: User?) {
        if (item != null && helper != null) {
            val mImg = helper.getView<ImageView>(R.id.accountIcon)
            // headpic is appended directly to a fixed host string; the default picture shows while
            // loading and on error.
            Glide.with(mContext)
                .load("http://sso.company.example" + item.headpic)
                .circleCrop()
                .error(R.mipmap.ic_default_person_picture)
                .placeholder(R.mipmap.ic_default_person_picture)
                .into(mImg)
            helper.setText(R.id.account_name, item.nickName)
            helper.addOnClickListener(R.id.deleteAccount)
            helper.addOnClickListener(R.id.rlContent)
            helper.addOnClickListener(R.id.rlDeleteAccount)
        }
    }
}
