/*
 * Draws a scanner overlay: a semi-transparent dark layer around a square frame, blue corner
 * brackets on the frame, and a bold white hint line below it. Both constructors run initPaint,
 * which reads the display metrics once, fixes the frame rectangle and builds the three paints, so
 * every field onDraw dereferences with !! is set before the first draw. onDraw then paints the dim
 * layer, the corners and the text in that order from those shared fields. The frame and hint are
 * public vars that outside code can replace between draws.
 */
package cn.js.hqyl.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

class ScanDefinedView : View {

    /**
     * Kept after construction because onDraw reuses its density to scale the gap between the frame
     * and the text.
     */
    private var dm: DisplayMetrics? = null
    var mRect: Rect? = null//中间扫描的框的大小

    private var mBgPaint: Paint? = null//背景画笔
    private var mBgColor = Color.parseColor("#66000000")


    private var mCornerPaint: Paint? = null//取景框的角落画笔
    private var mCornerColor = Color.parseColor("#0096FF")


    private var mTextPaint: Paint? = null
    var mTextHint: String = ""
    private val mTextSize = 12
    private val mTextPaddingTop = 40//文字到取景框的距离

    private var mScreenWidth = 0
    private var mScreenHeight = 0

    /**
     * Side length before scaling; initPaint multiplies it by density, so 300 becomes 900 pixels at
     * density 3.
     */
    private val SCAN_FRAME_SIZE = 300//设置取景框的大小

    constructor(context: Context) : super(context) {
        initPaint(context, null)
    }


    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initPaint(context, attributeSet)
    }

    /**
     * 初始化画笔
     */
    private fun initPaint(context: Context, attrs: AttributeSet?) {

        //获取屏幕宽高和密度
        dm = context.resources.displayMetrics
        val density = dm!!.density
        mScreenWidth = dm!!.widthPixels
        mScreenHeight = dm!!.heightPixels
        //边长为取景框大小乘以密度
        val scanFrameSize = SCAN_FRAME_SIZE * density

        // The frame comes from screen metrics, not the view's own size, so it lines up only when
        // the view spans the screen. Example: width 1080, height 2340, density 3 gives side 900,
        // left 90, right 990, top 468, bottom 468+900=1368, so the frame is square.
        mRect = Rect()
        mRect?.left = (mScreenWidth / 2 - scanFrameSize / 2).toInt()
        mRect?.right = (mScreenWidth / 2 + scanFrameSize / 2).toInt()
        mRect?.top = mScreenHeight / 5
        mRect?.bottom = (mScreenHeight / 5 + scanFrameSize).toInt()

        //背景画笔
        mBgPaint = Paint()
        mBgPaint?.color = mBgColor
        mBgPaint?.style = Paint.Style.FILL
        mBgPaint?.isAntiAlias = true

        //取景框角落画笔
        mCornerPaint = Paint()
        mCornerPaint?.color = mCornerColor
        mCornerPaint?.style = Paint.Style.STROKE
        mCornerPaint?.strokeWidth = 4f
        mCornerPaint?.isAntiAlias = true

        //文字
        mTextHint = "将二维码放入框内即可自动扫描"
        mTextPaint = Paint()
        mTextPaint?.color = Color.WHITE
        // With COMPLEX_UNIT_PX the value passes through unchanged, so the size is 12 times density
        // in pixels, for example 36 at density 3.
        mTextPaint?.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            mTextSize * density, dm
        )
        mTextPaint?.typeface = Typeface.create("System", Typeface.BOLD)

    }


    /**
     * 进行绘制
     *
     * @param canvas 画布
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Order matters: the dim layer goes first so that the corners and the hint are painted
        // over it, not under it.
        setDrawBg(canvas)
        setDrawCorner(canvas)//调用方法进行绘制取景框角落
        // drawText takes y as the baseline, so with bottom 1368 and density 3 the baseline sits
        // 120 pixels lower at 1488; x centers the measured text within the view's own width, not
        // the screen width.
        canvas.drawText(
            mTextHint,
            (width - mTextPaint!!.measureText(mTextHint)) / 2,//居中
            mRect!!.bottom + mTextPaddingTop * dm!!.density, mTextPaint!!
        )//位置为y轴的最大值 + 间隔值 * 单位密度 , 进行绘制

    }


    /**
     * 绘制其他区域背景
     *
     * @param canvas 画布
     */
    private fun setDrawBg(canvas: Canvas?) {

        // 绘制左边这块区域
        val leftRect = Rect(0, 0, mRect!!.left, height)
        canvas?.drawRect(leftRect, mBgPaint!!)

        // 绘制右边这块区域
        val rightRect = Rect(mRect!!.right, 0, width, height)
        canvas?.drawRect(rightRect, mBgPaint!!)

        //绘制上方区域
        val topRect = Rect(mRect!!.left, 0, mRect!!.right, mRect!!.top)
        canvas?.drawRect(topRect, mBgPaint!!)

        //绘制下方
        val bottomRect = Rect(mRect!!.left, mRect!!.bottom, mRect!!.right, height)
        canvas?.drawRect(bottomRect, mBgPaint!!)
    }


    /**
     * 进行取景框的绘制
     *
     * @param canvas 画布
     */
    private fun setDrawCorner(canvas: Canvas?) {

        //左上角
        val path = Path()
        // Each corner is an L path drawn from the end of one arm to the corner and then along the
        // other edge; the arms are 20 raw pixels, not scaled by density, and the 4-pixel stroke is
        // centered on the frame edge.
        path.moveTo((mRect!!.left + 20).toFloat(), mRect!!.top.toFloat())
        path.lineTo(mRect!!.left.toFloat(), mRect!!.top.toFloat())
        path.lineTo(mRect!!.left.toFloat(), (mRect!!.top + 20).toFloat())
        canvas?.drawPath(path, mCornerPaint!!)//进行绘制

        //右上角
        val path1 = Path()
        path1.moveTo((mRect!!.right - 20).toFloat(), mRect!!.top.toFloat())
        path1.lineTo(mRect!!.right.toFloat(), mRect!!.top.toFloat())
        path1.lineTo(mRect!!.right.toFloat(), (mRect!!.top + 20).toFloat())
        canvas?.drawPath(path1, mCornerPaint!!)//进行绘制


        //左下角
        val path2 = Path()
        // The bottom corners subtract 20 so that their vertical arms run upward, back into the
        // frame.
        path2.moveTo((mRect!!.left + 20).toFloat(), mRect!!.bottom.toFloat())
        path2.lineTo(mRect!!.left.toFloat(), mRect!!.bottom.toFloat())
        path2.lineTo(mRect!!.left.toFloat(), (mRect!!.bottom - 20).toFloat())
        canvas?.drawPath(path2, mCornerPaint!!)


        //右下角
        val path3 = Path()
        path3.moveTo((mRect!!.right - 20).toFloat(), mRect!!.bottom.toFloat())
        path3.lineTo(mRect!!.right.toFloat(), mRect!!.bottom.toFloat())
        path3.lineTo(mRect!!.right.toFloat(), (mRect!!.bottom - 20).toFloat())
        canvas?.drawPath(path3, mCornerPaint!!)


    }


}
