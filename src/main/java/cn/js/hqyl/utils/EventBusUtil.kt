/*
 * Routes every call to the default EventBus instance, so all callers share one bus. register and
 * unregister check the current registration first, which makes a repeated call do nothing extra.
 */
package cn.js.hqyl.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtil {

    /**
     * EventBus rejects a second registration of the same subscriber, which is why the isRegistered
     * check comes first.
     */
    fun register(target: Any) {
        if (!EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().register(target)
        }
    }

    fun unregister(target: Any) {
        if (EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().unregister(target)
        }
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    fun postSticky(event: Any) {
        EventBus.getDefault().postSticky(event)
    }

    fun removeStickyEvent(event: Any) {
        EventBus.getDefault().removeStickyEvent(event)
    }

    fun hasSubscriberForEvent(eventClass: Class<*>): Boolean {
        return EventBus.getDefault().hasSubscriberForEvent(eventClass)
    }

}
