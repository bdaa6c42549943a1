/*
 * Declares a single callback that receives the clicked View.
 */
package cn.js.hqyl.view.home.listeners

import android.view.View

interface UserClickListener {
     fun onClick(view: View)
}
