/*
 * Wraps a RecyclerView and its BaseQuickAdapter so that list screens share one setup for paging
 * and for empty, error and loading states. The nested Builder fills in the fields, and build()
 * runs init() once. init() configures the RecyclerView and adapter, then inflates the custom empty
 * view, the text-only empty view and the error view. Afterwards, noData(), noDataText() and
 * loadError() clear the adapter's data and swap in one of those views, and loadMore() and
 * setLoadSate() pass paging results to the adapter. setRecyclerView and setAdapter must be called
 * before build(), because init() uses both fields straight away.
 */
package cn.js.hqyl.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.js.hqyl.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CommonAdapterHelper {

    /**
     * 加载成功，没有更多数据
     */
    public static final int LOAD_END = 0;
    /**
     * 加载失败
     */
    public static final int LOAD_FAIL = 1;
    /**
     * 数据完全加载完成
     */
    public static final int LOAD_COMPLETE = 2;

    //是否有nexClick(当空数据的时候)
    private boolean mHasNextClick = false;
    //nextClickViewId,emptyView中可以点击的view的id
    private int mNextClickViewId = -1;

    //加载更多
    private boolean mLoadMoreEnable = false;
    //下拉刷新
    private boolean mRefreshEnable = false;

//    自定义的空数据视图
    private View mEmptyDataView;

    /**
     * 空数据文字视图
     */
    private View mEmptyDataTextView;
    /**
     * 空数据时显示的文字
     */
    private String mNoDataStr;
    /**
     * 错误视图
     */
    private View mErrorView;


    //    有空的视图布局
    private int mEmptyDataViewRes = R.layout.empty_view;
    /**
     * 没有数据视图布局
     */
    private int mEmptyDataTextViewRes = R.layout.layout_error_view;
    /**
     * 错误视图布局
     */
    private int mErrorViewRes = R.layout.layout_error_view;
    //    是否动画展示item
    private boolean mHasAnimation = false;
    //动画效果
    private int mAnimation = 3;
    //是否是固定的大小
    private boolean mHasFixedSize = false;
    //    是否绑定禁RecyclerView
    private boolean mBindToRecyclerView = false;
    //    RecyclerView的布局设置
    private RecyclerView.LayoutManager mLayoutManager;
    //    空数据下重新加载需要的数据的回调
    private OnReLoadDataListener mOnReLoadDataListener;
    //    当前emptyview包含nextView的点击事件方法的接口回调
    private OnClickNextListenter mOnClickNextListenter;
    //    当前的Adapter
    private BaseQuickAdapter mAdapter;
    //    当前的recyclerview
    private RecyclerView mRecyclerView;
    //    当前activity的上下文
    private Context mContext;


    /**
     * initAdapter() runs first because initViews() inflates views against the RecyclerView's
     * parent and the adapter must already be attached when the state views are later swapped in.
     */
    public void init() {
        initAdapter();
        initViews();
    }

//    设置当空数据的时候点击重新加载的时候的回调接口
    public void setOnReloadDataListener(OnReLoadDataListener onReLoadDataListener) {
        // The click handlers read this field only when a click happens, so the listener can be set
        // after build().
        mOnReLoadDataListener = onReLoadDataListener;
    }

//    当自定义Emptyview的时候点击事件的回调接口
    public void setOnClickNextListenter(OnClickNextListenter onClickNextListenter) {
        this.mOnClickNextListenter = onClickNextListenter;
    }

    /**
     * Replaces the layout manager applied during build; mRecyclerView is only set through the
     * Builder, so this needs the Builder's setRecyclerView to have run.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

//    添加间隔
    public void setSpaceItemDecoration(int space) {
        // Each call adds another decoration, so two calls apply the spacing twice.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(space));
    }

    /**
     * Returns the last visible position minus the first, which is one less than the visible count.
     * For example, with positions 0 to 9 on screen it returns 9. Layout managers that are not
     * LinearLayoutManager, or subclasses of it, give 0.
     */
    private int countPageSize() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        int pageSize = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
//            获取最后一个可见view的位置
            int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
//            获取第一个可见view的位置
            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
//            得到可见视图总数
            pageSize = lastItemPosition - firstItemPosition;
            System.out.println(lastItemPosition+"   "+firstItemPosition);
        }
        return pageSize;
    }

//    初始化BaseQuickAdapter
    private void initAdapter() {
        // Before attaching the adapter, this turns off nested scrolling and item animation,
        // applies the stored layout manager, and clears the adapter's data so that it starts
        // empty.
        mRecyclerView.setHasFixedSize(mHasFixedSize);
        //        禁用嵌套滚动
        mRecyclerView.setNestedScrollingEnabled(false);
//        添加布局管理器
        mRecyclerView.setLayoutManager(mLayoutManager);
//        禁用动画
        mRecyclerView.setItemAnimator(null);
//        数据初始化
        mAdapter.setNewData(null);
        //        是否需要动画
        if (mHasAnimation) {
            // mAnimation defaults to 3 unless Builder.setAnimation changes it; that setter also
            // switches mHasAnimation on.
            mAdapter.openLoadAnimation(mAnimation);
        }
        mRecyclerView.setAdapter(mAdapter);
        // Binding is optional. After it, load-more and up-fetch are switched on or off from the
        // Builder flags.
        if (mBindToRecyclerView) {
            mAdapter.bindToRecyclerView(mRecyclerView);
        }
//        打开加载更多的
        mAdapter.setEnableLoadMore(mLoadMoreEnable);
//        打开下拉刷新
        mAdapter.setUpFetchEnable(mRefreshEnable);
    }

    /**
     * Each view is inflated with the RecyclerView's parent to get layout params, but with
     * attachToRoot false, so it isn't added to the parent. The adapter later hosts it as its empty
     * view. The cast assumes the RecyclerView sits inside a ViewGroup.
     */
    private void initViews() {
        //        空数据下的视图
        mEmptyDataView = LayoutInflater.from(mContext).inflate(mEmptyDataViewRes, (ViewGroup) mRecyclerView.getParent(), false);
//        获取按钮，增加点击事件
        View emptyNextView = mHasNextClick ? mEmptyDataView.findViewById(mNextClickViewId) : mEmptyDataView;
        // With mHasNextClick off, the whole empty view takes the click. With it on, only the view
        // with mNextClickViewId does, and if the layout has no such id, findViewById gives null
        // and no listener is set.
        if (emptyNextView != null) {
            emptyNextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickNextListenter != null) {
                        mOnClickNextListenter.onClickNext();
                    }
                }
            });
        }

//        空数据下的视图
        mEmptyDataTextView = LayoutInflater.from(mContext).inflate(mEmptyDataTextViewRes, (ViewGroup) mRecyclerView.getParent(), false);
        //获取文本
        TextView hintText = mEmptyDataTextView.findViewById(R.id.tv_load_hint);
        // A null or empty mNoDataStr falls back to the default hint text.
        if (TextUtils.isEmpty(mNoDataStr)) {
            hintText.setText("暂无数据");
        } else {
            hintText.setText(mNoDataStr);

        }
        //隐藏重试按钮
        View button = mEmptyDataTextView.findViewById(R.id.bt_retry);
        // The retry button is hidden, so the whole text view acts as the reload target instead.
        // The fixed layout must contain both tv_load_hint and bt_retry, since neither lookup is
        // null-checked.
        button.setVisibility(View.GONE);
        mEmptyDataTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReLoadDataListener != null) {
                    mOnReLoadDataListener.onReloadData();
                }
            }
        });

//        初始化error视图
        mErrorView = LayoutInflater.from(mContext).inflate(mErrorViewRes, (ViewGroup) mRecyclerView.getParent(), false);
//        错误的重新加载
        View.OnClickListener errorReloadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReLoadDataListener != null) {
                    mOnReLoadDataListener.onReloadData();
                }
            }
        };
        // The error view and its retry button share one listener. A layout passed to setErrorView
        // may lack bt_retry, which is why that lookup is null-checked.
        mErrorView.setOnClickListener(errorReloadListener);
        View errorRetryButton = mErrorView.findViewById(R.id.bt_retry);
        if (errorRetryButton != null) {
            errorRetryButton.setOnClickListener(errorReloadListener);
        }
    }

    /**
     * 加载中 使用自定义的布局
     */
    public void loading(int layoutId) {
        // Existing items are kept, so the loading layout only shows while the adapter has no data.
        mAdapter.setEmptyView(layoutId, (ViewGroup) mRecyclerView.getParent());

    }

//    加载错误(显示自定义的错误布局)
//    先setNewData(null)
//    然后setEmptyView(errorView)
    public void loadError() {
        // Data is cleared first because the adapter shows its empty view only when its list is
        // empty; the same order holds in noData() and noDataText().
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mErrorView);
    }
    /**
     * Gives callers the inflated custom empty view after build(), for example to change its
     * contents; it is null before init() runs.
     */
    public View getEmptyDataView(){
        return mEmptyDataView;
    }
    //    显示空数据
    public void noData() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyDataView);
    }

//无数据

    public void noDataText() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyDataTextView);
    }

    /**
     * 加载更多
     *
     * @param status
     */
    public void loadMore(int status) {
        // Maps the LOAD_* codes to the adapter's load-more calls; any other value is ignored.
        switch (status) {
            case LOAD_END:
                //            加载结束
                mAdapter.loadMoreEnd();
                break;
            case LOAD_FAIL:
                mAdapter.loadMoreFail();
                break;
            case LOAD_COMPLETE:
//            加载完成,可以继续
                mAdapter.loadMoreComplete();
                break;
            default:
                break;

        }

    }

    /**
     * 设置加载状态
     *
     * @param hasMore
     */
    public void setLoadSate(boolean hasMore) {
        // Always marks the current page complete. When hasMore is false it then also calls
        // loadMoreEnd, so a false argument makes both calls in that order.
        mAdapter.loadMoreComplete();
        //没有更多数据
        if (!hasMore) {
            //            加载结束
            mAdapter.loadMoreEnd();
        }
    }

    public void loading() {
    }

//    空数据下的重新加载数据的接口回调
    public interface OnReLoadDataListener {
        void onReloadData();

    }
//    空数据下emptyview包含nextView点击的接口回调
    public interface OnClickNextListenter {
        void onClickNext();

    }

//    RecyclerView多种布局时控制item的top
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Spacing in pixels, applied on the sides and below every item.
         */
        int mSpace;

        public SpaceItemDecoration(int mSpace) {
            this.mSpace = mSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Every item gets left, right and bottom space, but only adapter position 0 gets top
            // space, so each gap between items equals one space. For example, with space 10 the
            // first item has 10 above and 10 below, and the second item has 0 above, giving a
            // 10-pixel gap.
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;

            //第一个条目额外设置顶部间距
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = mSpace;
            }
        }
    }
//    基类的builderr
    public static class Builder {

        /**
         * Protected so that subclasses of the Builder can set further fields on the same helper
         * before build().
         */
        protected CommonAdapterHelper mCommonAdapterHelper;

        /**
         * The context is stored for inflating the state views in init().
         */
        public Builder(Context context) {
            mCommonAdapterHelper = new CommonAdapterHelper();
            mCommonAdapterHelper.mContext = context;
        }

        /**
         * The layout manager is only stored here; it is applied to the RecyclerView in
         * initAdapter().
         */
        public Builder setRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
            mCommonAdapterHelper.mRecyclerView = recyclerView;
            mCommonAdapterHelper.mLayoutManager = layoutManager;
            return this;
        }

        public Builder setAdapter(BaseQuickAdapter adapter) {
            mCommonAdapterHelper.mAdapter = adapter;
            return this;
        }


        /**
         * Replaces the default custom empty-view layout; the click target inside it is set with
         * setHasNextClick.
         */
        public Builder setNoDataView(int noDataView) {
            mCommonAdapterHelper.mEmptyDataViewRes = noDataView;
            return this;
        }
        public Builder setErrorView(int errorView) {
            mCommonAdapterHelper.mErrorViewRes = errorView;
            return this;
        }

        /**
         * The id is looked up inside the custom empty view only when hasNextClick is true.
         */
        public Builder setHasNextClick(boolean hasNextClick, int emptyClickViewId) {
            mCommonAdapterHelper.mHasNextClick = hasNextClick;
            mCommonAdapterHelper.mNextClickViewId = emptyClickViewId;
            return this;
        }

        public Builder setLoadMoreEnable(boolean loadMoreEnable) {
            mCommonAdapterHelper.mLoadMoreEnable = loadMoreEnable;
            return this;
        }

        public Builder setRefreshEnable(boolean RefreshEnable) {
            mCommonAdapterHelper.mRefreshEnable = RefreshEnable;
            return this;
        }

        public Builder setHasAnimation(boolean hasAnimation) {
            mCommonAdapterHelper.mHasAnimation = hasAnimation;
            return this;
        }

        public Builder setHasFixedSize(boolean hasFixedSize) {
            mCommonAdapterHelper.mHasFixedSize = hasFixedSize;
            return this;
        }

        public Builder setBindToRecyclerView(boolean bindToRecyclerView) {
            mCommonAdapterHelper.mBindToRecyclerView = bindToRecyclerView;
            return this;
        }

        public Builder setNoDataTextStr(String noDataStr) {
            mCommonAdapterHelper.mNoDataStr = noDataStr;
            return this;
        }

        public Builder setAnimation(int animation) {
            mCommonAdapterHelper.mHasAnimation = true;
            mCommonAdapterHelper.mAnimation = animation;
            return this;
        }

        /**
         * Runs init() on the same helper and returns it; calling build() again re-runs init() and
         * inflates new state views.
         */
        public CommonAdapterHelper build() {
            return initParams();
        }

        private CommonAdapterHelper initParams() {
            mCommonAdapterHelper.init();
            return mCommonAdapterHelper;
        }
    }
}
