/*
 * Shows the privacy consent screen as a blocking choice. The text contains two tappable policy
 * links. Agreeing posts a PrivacyAgree event and closes the screen, and disagreeing ends the task
 * and the process. The back key is swallowed, so the user must press one of the two buttons.
 */
package cn.js.hqyl.view.guid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent

import cn.js.hqyl.R
import cn.js.hqyl.databinding.ActivityDialogPrivacyBinding
import cn.js.hqyl.utils.EventBusUtil
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.vo.Event

import com.blankj.utilcode.util.SpanUtils

import kotlin.system.exitProcess

class DialogPrivacyActivity : BaseVBActivity<ActivityDialogPrivacyBinding>() {
    companion object {
        /**
         * Takes no extras, because the screen needs nothing from its caller.
         */
        fun start(context: Context) {
            with(Intent(context, DialogPrivacyActivity::class.java)) {
                context.startActivity(this)
            }
        }
    }

    override fun getViewBinding(): ActivityDialogPrivacyBinding {
        return ActivityDialogPrivacyBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContent()

        //onClick
        onClick(
            {
                when (it.id) {
                    mViewBinding.mAgree.id -> {
                        // The event is posted before finish, so subscribers hear of the consent
                        // while this screen closes. Nothing in this class stores the choice.
                        EventBusUtil.post(Event.PrivacyAgree())
                        finish()
                    }

                    mViewBinding.mDisagree.id -> {
                        // finishAffinity closes the activities of this task first, and then
                        // exitProcess(0) ends the process.
                        finishAffinity()
                        exitProcess(0)
                    }
                }
            }, mViewBinding.mAgree, mViewBinding.mDisagree
        )
    }

    private fun setContent() {
        val content = "尊敬的用户，感谢您选择示例科技(以下简称“我们”)的服务/产品。我们深知个人信息对您的重要性，因此我们将按照法律法规及行业标准的规定及要求采取有效的安全保障措施，力求保障您个人信息的安全可控。\n" +
                "请您在使用我们的服务/产品前仔细阅读"
        // Both 《隐私政策》 spans open the same policy page in CommonWebActivity, drawn in c389ffe with
        // no underline.
        SpanUtils.with(mViewBinding.mContent)
            .append(content)
            .append("《隐私政策》")
            .setClickSpan(resources.getColor(R.color.c389ffe), false) {
                CommonWebActivity.start(
                    this@DialogPrivacyActivity,
                    "http://policy-host.example/apis/hmcsHmdc/privatePolicy.html",
                    "隐私政策"
                )
                // Turns off the transition animation for the launch that was just started.
                overridePendingTransition(0, 0)
            }
            .append("并做出相应的选择，若您使用我们的服务/产品，则表示您认可我们在政策中所表述的内容，同意我们按照本隐私政策处理您的个人信息。我们收集和使用您的信息的目的、方式和范围将通过相应的产品(或服务)协议、授权书等方式向您明示，并取得您的授权或同意。上述文件与本")
            .append("《隐私政策》")
            .setClickSpan(resources.getColor(R.color.c389ffe), false) {
                CommonWebActivity.start(
                    this@DialogPrivacyActivity,
                    "http://policy-host.example/apis/hmcsHmdc/privatePolicy.html",
                    "隐私政策"
                )
                overridePendingTransition(0, 0)
            }
            .append("共同构成我司与您之间达成的完整隐私政策，两者如有不一致之处，以相应的服务/产品协议或授权书的约定为准。\n" +
                    "本隐私政策适用于您通过演示应用平台应用程序以及示例科技应用程序和应用程序编程接口(API)方式来访问和使用我们的产品和服务。\n" +
                    "隐私政策的更新，根据我们提供服务/产品的更新情况，我们可能适时调整隐私政策，但未经您明确同意，我们不会削减您依据本隐私政策所应享有的权利。如该等变更会导致您在本政策项下权利的实质减损，我们将在变更生效前，通过在页面显著位置提示、向您发送电子邮件等方式通知您。在该种情况下，若您继续使用我们的服务，即表示同意受经修订的政策约束。")
            .create()
        // Without LinkMovementMethod, the click spans are drawn but do not react to taps.
        mViewBinding.mContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the screen cannot be dismissed without a
        // choice. All other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun useEdgeToEdge(): Boolean {
        return true
    }
}
