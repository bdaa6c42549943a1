/*
 * Shows a paged list of notices and, in a second refresh layout, a paged list of search results,
 * switching between the two by visibility. Requests go through LoginViewModel, and the observers
 * set up in initData handle the responses. Each response finishes the refresh or load-more,
 * advances that list's page counter only after a full page, and then replaces the list on page 1
 * or appends to it otherwise. Each list has its own adapter and page counter but shares the page
 * size. Tapping an item opens CommonWebActivity with that notice's id.
 */
package cn.js.hqyl.view.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.js.hqyl.databinding.ActivityNoticeBinding
import cn.js.hqyl.view.base.BaseVBActivity
import cn.js.hqyl.view.common.CommonWebActivity
import cn.js.hqyl.view.home.NoticeAdapter
import cn.js.hqyl.vm.LoginViewModel
import cn.js.hqyl.vo.NoticeListVo
import com.blankj.utilcode.util.ToastUtils

class NoticeActivity : BaseVBActivity<ActivityNoticeBinding>() {

    override fun useEdgeToEdge() = true

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NoticeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }
    private val mNoticeAdapter: NoticeAdapter by lazy {
        NoticeAdapter()
    }
    private val mSearchNoticeAdapter: NoticeAdapter by lazy {
        NoticeAdapter()
    }
    /**
     * Each counter is the next page to request and only the success observers advance it. With a
     * page size of 30, a first page of 30 items moves mPagNum to 2, so load-more asks for page 2.
     * A first page of 12 items leaves it at 1 and turns load-more off.
     */
    private var mPagNum = 1
    private var mSearchPagNum = 1
    /**
     * Load-more on the search list reuses this query, so it must hold the query whose results are
     * on screen.
     */
    private var mSearchName = ""
    private var mPagSie = 30

    override fun getViewBinding() = ActivityNoticeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setNotEnterSystemBars(mViewBinding.main)
        initEdit()
        initRecyclerView()
        onClick({
            when (it.id) {
                mViewBinding.mBack.id -> {
                    finish()
                }
                mViewBinding.mTvSearch.id -> {
                    // A blank or all-space query only shows a toast. A real query restarts at page
                    // 1 and hides the main list behind the search list.
                    val name = mViewBinding.mEtSearch.text.toString().trim()
                    if (name.isNotEmpty()) {
                        mSearchPagNum = 1
                        mSearchName = name
                        mLoginViewModel.getSearchNoticeList(name, mSearchPagNum, mPagSie)
                        mViewBinding.mSearchRefreshLayout.visibility = View.VISIBLE
                        mViewBinding.mRefreshLayout.visibility = View.GONE
                    } else {
                        ToastUtils.showShort("请输入公告名称进行搜索")
                    }
                }
                // Clearing the box hides the search list but leaves its counter, query and items
                // as they are; the main list comes back unchanged.
                mViewBinding.mIvDelete.id -> {
                    mViewBinding.mEtSearch.setText("")
                    mViewBinding.mSearchRefreshLayout.visibility = View.GONE
                    mViewBinding.mRefreshLayout.visibility = View.VISIBLE
                }
            }
        }, mViewBinding.mBack, mViewBinding.mTvSearch, mViewBinding.mIvDelete)
    }

    private fun initEdit() {
        mViewBinding.mEtSearch.addTextChangedListener(object :
            TextWatcher {
            // INVISIBLE rather than GONE keeps the delete icon's space in the layout while the box
            // is empty.
            override fun afterTextChanged(s: Editable?) {
                if (null != s) {
                    if (s.isNotEmpty()) {
                        mViewBinding.mIvDelete.visibility = View.VISIBLE
                    } else {
                        mViewBinding.mIvDelete.visibility = View.INVISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun initRecyclerView() {
        mViewBinding.mSearchRefreshLayout.setOnRefreshListener {
            mSearchPagNum = 1
            // Refresh reads the search box again, so it queries whatever text is there now;
            // load-more keeps to the query of the list already shown.
            mSearchName = mViewBinding.mEtSearch.text.toString().trim()
            mLoginViewModel.getSearchNoticeList(mSearchName, mSearchPagNum, mPagSie)
        }
        mViewBinding.mRefreshLayout.setOnRefreshListener {
            mPagNum = 1
            mLoginViewModel.getNoticeList(mPagNum, mPagSie)
        }
        // Load-more sends the current mPagNum, which the success observer already moved past the
        // last full page.
        mViewBinding.mRefreshLayout.setOnLoadMoreListener {
            mLoginViewModel.getNoticeList(mPagNum, mPagSie)
        }
        mViewBinding.mSearchRefreshLayout.setOnLoadMoreListener {
            mLoginViewModel.getSearchNoticeList(mSearchName, mSearchPagNum, mPagSie)
        }
        mViewBinding.mRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mViewBinding.mRecyclerView.setAdapter(mNoticeAdapter)
        // Taps that isFastDoubleClick rejects return early. getItem can yield null, so a missing
        // item opens nothing.
        mNoticeAdapter.setOnItemClickListener { _, _, position ->
            if (isFastDoubleClick(position, 500L)) return@setOnItemClickListener
            val noteItem: NoticeListVo? =
                mNoticeAdapter.getItem(position)
            if (noteItem != null) {
                CommonWebActivity.start(this, "http://notice-portal.example/announcementDetail?id=${noteItem.id}", "公告详情")
            }
        }
        // The search list gets its own adapter, so switching views keeps both lists' items intact.
        mViewBinding.mSearchRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mSearchRecyclerView.adapter = mSearchNoticeAdapter
        mSearchNoticeAdapter.setOnItemClickListener { _, _, position ->
            if (isFastDoubleClick(position, 500L)) return@setOnItemClickListener
            val noteItem: NoticeListVo? =
                mSearchNoticeAdapter.getItem(position)
            if (noteItem != null) {
                CommonWebActivity.start(this, "http://notice-portal.example/announcementDetail?id=${noteItem.id}", "公告详情")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The first page loads with mPagNum still at 1, so the success observer treats it as a
        // replacement.
        mLoginViewModel.getNoticeList(mPagNum, mPagSie)
        mLoginViewModel.noticeListSuccess.observe(this) { it ->
            mViewBinding.mRefreshLayout.finishRefresh(true)
            mViewBinding.mRefreshLayout.finishLoadMore(true)
            // Remember the requested page before the counter advances
            val isFirstPage = mPagNum == 1
            // Only an exactly full page suggests more data. A shorter page, or a null list whose
            // size reads as null, disables load-more.
            if (it.list?.size == mPagSie) {
                mPagNum++
                mViewBinding.mRefreshLayout.setEnableLoadMore(true)
            } else {
                mViewBinding.mRefreshLayout.setEnableLoadMore(false)
            }
            if (isFirstPage) {
                mNoticeAdapter.submitList(it.list)
            } else {
                // On a later page, an empty or null result adds nothing; load-more was already
                // switched off above.
                if (it.list.isNullOrEmpty()) return@observe
                mNoticeAdapter.addAll(it.list!!)
            }
        }
        // A failure ends both indicators as failed and stops load-more but leaves mPagNum as it
        // is. Pulling to refresh restarts from page 1 and can turn load-more back on.
        mLoginViewModel.noticeListError.observe(this) {
            mViewBinding.mRefreshLayout.finishRefresh(false)
            mViewBinding.mRefreshLayout.finishLoadMore(false)
            mViewBinding.mRefreshLayout.setEnableLoadMore(false)
        }
        mLoginViewModel.searchNoticeListSuccess.observe(this) { it ->
            mViewBinding.mSearchRefreshLayout.finishRefresh(true)
            mViewBinding.mSearchRefreshLayout.finishLoadMore(true)
            // Remember the requested page before the counter advances
            val isFirstPage = mSearchPagNum == 1
            // Same rule as the main list: 30 search results move mSearchPagNum from 1 to 2, while
            // fewer end paging for this query.
            if (it.list?.size == mPagSie) {
                mSearchPagNum++
                mViewBinding.mSearchRefreshLayout.setEnableLoadMore(true)
            } else {
                mViewBinding.mSearchRefreshLayout.setEnableLoadMore(false)
            }
            if (isFirstPage) {
                // A null list on page 1 is still passed to submitList, so the adapter's handling
                // of null decides what the search list shows.
                mSearchNoticeAdapter.submitList(it.list)
            } else {
                if (it.list.isNullOrEmpty()) return@observe
                mSearchNoticeAdapter.addAll(it.list!!)
            }
        }
        // A search failure stops load-more on the search list only; the main list's paging is
        // untouched.
        mLoginViewModel.searchNoticeListError.observe(this) {
            mViewBinding.mSearchRefreshLayout.finishRefresh(false)
            mViewBinding.mSearchRefreshLayout.finishLoadMore(false)
            mViewBinding.mSearchRefreshLayout.setEnableLoadMore(false)
        }
    }
}
