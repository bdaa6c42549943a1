/*
 * Static helpers that tie Android views to RxJava streams: delayed main-thread callbacks, click
 * throttling, showing or enabling views from EditText contents, a seconds countdown and debounced
 * text listening. The isFastDoubleClick overloads and isDoubleClick share the static
 * lastClickTime, and are synchronized on the class, so calls from either family change the results
 * of the other. Only countDown returns its Disposable; the other subscriptions are not handed back
 * to the caller.
 */
package cn.js.hqyl.view.home.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * RxView相关工具类
 */
public class RxViewUtil {

    private static final int INTERVAL = 300;
    /**
     * 防止双击时间间隔
     */
    public static final  int SPACE_TIME = 500;

    /**
     * 0 means no click has been recorded yet.
     */
    private static        long lastClickTime;
    /**
     * -1 is also the id used by the overloads that take no view id, so all of those calls count as
     * the same view.
     */
    private static        int  lastClickId  = -1;

    /**
     * 延迟操作,默认在主线程中执行
     * @param delay
     * @param consumer
     * @param <T>
     */
    public static <T> void delayMain(int delay, Consumer<Long> consumer) {
        // timer emits a single 0L after delay milliseconds, which is delivered to the consumer on
        // the main thread.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 防双击点击事件
     * @param view
     * @param consumer 要执行的事件
     */
    public static void aviodDoubleClick(View view, Consumer consumer) {
        // throttleFirst passes the first click and drops any more within the next 1000 ms; this
        // window is fixed and does not use SPACE_TIME.
        RxView.clicks(view)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer);
    }

    /**
     * 判断是否间隔小于SPACE_TIME
     * @return
     */
    public static synchronized boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, SPACE_TIME);
    }

    /**
     * 判断是否间隔小于指定的spaceTime
     * @param spaceTime 间隔
     * @return
     */
    public static synchronized boolean isFastDoubleClick(long spaceTime) {
        return isFastDoubleClick(-1, spaceTime);
    }


    /**
     * 判断是否点击的同一个视图，并且间隔小于SPACE_TIME
     * @param viewId 视图Id
     * @return
     */
    public static synchronized boolean isFastDoubleClick(int viewId) {
        return isFastDoubleClick(viewId, SPACE_TIME);
    }

    /**
     * 判断是否点击的同一个视图，并且间隔小于指定的spaceTime
     * @param viewId    视图Id
     * @param spaceTime 间隔
     * @return
     */
    public static synchronized boolean isFastDoubleClick(int viewId, long spaceTime) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        Log.e("test", "double--" + timeD);
        // Example with spaceTime 500: a second click on the same id 300 ms later returns true and
        // keeps the old time, so the window counts from the last accepted click; another id, or a
        // gap of 500 ms or more, records the click and returns false.
        if (lastClickId == viewId && lastClickTime > 0 && timeD < spaceTime) {
            return true;
        }
        lastClickTime = time;
        lastClickId = viewId;
        return false;
    }


    /**
     * 是否双击了（与上次点击的间隔不超过指定的毫秒数）
     *
     * @param interval 间隔
     * @return
     */
    public static synchronized boolean isDoubleClick(int interval) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Unlike isFastDoubleClick, this ignores view ids and has no first-click check, and it
        // records the time on every call, even when it returns true.
        boolean isDouble = timeD <= interval;
        lastClickTime = time;
        return isDouble;
    }

    public interface OnEditTextChangeLisenter {
        void onEditTextChanged(CharSequence text);
    }


    /**
     * 绑定EditText和对应的view，在文字非空的时候设置view可见
     *
     * @param edittext
     * @param lisenter
     * @param view
     */
    public static void bindVisble(final EditText edittext, final OnEditTextChangeLisenter lisenter,
                                  final View view) {
        // textChanges emits the current text as soon as it is subscribed, so the listener and the
        // view's visibility are also set once at bind time.
        RxTextView.textChanges(edittext).forEach(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                lisenter.onEditTextChanged(charSequence);
                try {
                    // In RxBinding's visibility consumer, false hides the view with GONE.
                    RxView.visibility(view)
                            .accept(!TextUtils.isEmpty(charSequence));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * 绑定EditText和对应的view，在文字非空、且长度达到的时候设置view可见
     *
     * @param edittext
     * @param length   指定的长度
     * @param view
     */
    public static void bindVisble(final EditText edittext, final int length, final View view) {
        RxTextView.textChanges(edittext).forEach(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                try {
                    RxView.visibility(view)
                            .accept(!TextUtils.isEmpty(charSequence) && charSequence.length() >= length);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }


    /**
     * 多个输入框的非空判断
     *
     * @param ed_account
     * @param ed_user_name
     * @param ed_phone
     * @param ed_id_card
     * @param btn_commit
     */
    public static void combineLatest(EditText ed_account, EditText ed_user_name,
                                     EditText ed_phone, EditText ed_id_card, final View btn_commit) {
        // combineLatest emits only after all four sources have emitted; each sends its current
        // text at once, so the button's enabled state is set immediately and then again after
        // every edit in any field.
        Observable.combineLatest(
                RxTextView.textChanges(ed_account),
                RxTextView.textChanges(ed_user_name),
                RxTextView.textChanges(ed_phone),
                RxTextView.textChanges(ed_id_card),
                new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence account,
                                         CharSequence userName, CharSequence phone,
                                         CharSequence idCard) throws Exception {
                        return  !TextUtils.isEmpty(account) &&
                                !TextUtils.isEmpty(userName) &&
                                !TextUtils.isEmpty(phone) &&
                                !TextUtils.isEmpty(idCard);
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                btn_commit.setEnabled(aBoolean);
            }
        });
    }


    public static Disposable countDown(final int seconds, final Consumer<Long> countingListener, final Action completeListener) {
        // intervalRange emits 0 through seconds, the first at once and then one per second, so for
        // seconds 3 the listener receives 3, 2, 1, 0 over three seconds before completion.
        return Flowable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        try {
                            // A listener exception is printed rather than raised as an error, so
                            // one failing tick does not end the countdown.
                            countingListener.accept(seconds - aLong);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        try {
                            completeListener.run();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                })
                .subscribe();
    }


    public static void visible(View view, boolean isVisible) {
        try {
            // false hides the view with GONE, as in bindVisble.
            RxView.visibility(view).accept(isVisible);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void enable(View view, boolean isEnabled) {
        try {
            view.setEnabled(isEnabled);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 文本框输入内容变化监听
     */
    public static void textChange(EditText editText, final StringResponseListener listener) {
        RxTextView.textChangeEvents(editText)
                .debounce(INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent event) {
                        CharSequence s = event.text();
                        // Only the latest text in a burst of typing reaches onSuccess, including
                        // the text sent at subscription.
                        listener.onSuccess(s.toString());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
