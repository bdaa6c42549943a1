/*
 * Text watchers for the spec rows of the goods and service release screens. Each one wraps a
 * lambda in AfterTextWatcher, which runs once the text has changed. Name fields rename spec
 * entities and row labels. Stock and hash fields rebuild a ReleaseSumBean list with specSums, then
 * ask the activity to recount. Price fields add a leading zero. Goods watchers refill the
 * activity's lists in place; service watchers assign new lists.
 */
package cn.js.hqyl.view.home.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import cn.js.hqyl.R
import cn.js.hqyl.http.ApiException
import cn.js.hqyl.view.home.entity.ReleaseSpecEntity
import cn.js.hqyl.view.home.entity.ReleaseSumBean

import com.blankj.utilcode.util.ToastUtils

/**
 * Text watchers and error handlers of the release screens' spec rows.
 */
open class AfterTextWatcher(private val onAfter: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * A null Editable reaches onAfter as the string "null".
     */
    override fun afterTextChanged(s: Editable?) = onAfter(s.toString())
}

/**
 * A renamed spec: the checked entity with this sku takes the new text, and so does the label of
 * its row, when one is shown.
 */
private fun renameSpec(
    relateGroup: ViewGroup, sku: String, specType: Int, specList: List<ReleaseSpecEntity>, text: String
) {
    // Renames every entity with this sku, or none if there is none. The row is found by its tag:
    // specType 1 updates tv_item1, any other type updates tv_item2.
    specList.filter { it.sku == sku }.forEach { it.value = text }
    val row = relateGroup.findViewWithTag<View>(sku) ?: return
    row.findViewById<TextView>(if (specType == 1) R.id.tv_item1 else R.id.tv_item2)?.text = text
}

/**
 * The values of one field ("stock", "hashCount") of every spec row, in row order, keyed by the
 * field's tag. An empty or non-integer field counts as "0", so each valueKey parses as an Int.
 * The edited field is read directly, since it may not be attached to the container yet while
 * the rows are rebuilt.
 */
internal fun specSums(
    container: ViewGroup, edited: EditText, type: String,
    specList1: List<ReleaseSpecEntity>, specList2: List<ReleaseSpecEntity>
): MutableList<ReleaseSumBean> {
    // When both lists are non-empty, the keys are the cross product in list1-major order: with
    // skus a, b in list1 and x in list2, type "stock" gives "stock-a-x", "stock-b-x". Otherwise
    // each spec of the non-empty list gives "stock-a". Two empty lists give an empty result.
    val keys = if (specList1.isNotEmpty() && specList2.isNotEmpty()) {
        specList1.flatMap { spec1 -> specList2.map { "$type-${spec1.sku}-${it.sku}" } }
    } else {
        (specList1 + specList2).map { "$type-${it.sku}" }
    }
    return keys.mapTo(ArrayList()) { key ->
        val field = if (edited.tag == key) edited else container.findViewWithTag<EditText>(key)
        // A field that cannot be found reads as empty text, which then counts as "0".
        val text = field?.text?.toString() ?: ""
        // "12" is kept as typed; "1.5" or "" becomes "0".
        ReleaseSumBean(if (text.toIntOrNull() == null) "0" else text, key)
    }
}

/**
 * ".5" becomes "0.5".
 */
private fun tidyPrice(editText: EditText, text: String) {
    // setText fires the watcher again, but the new text starts with "0", so the second pass does
    // nothing. The cursor is then moved to the end.
    if (text.startsWith(".")) {
        editText.setText("0$text")
        editText.setSelection(editText.text.length)
    }
}

class AddSpecWatcher(relateGroup: ViewGroup, sku: String, act: ReleaseGoodsActivity, specType: Int) :
    AfterTextWatcher({
        /**
         * The list is read from the activity on each edit, not when the watcher is built.
         */
        renameSpec(relateGroup, sku, specType, if (specType == 1) act.specList1 else act.specList2, it)
    })

class StockSpecWatcher(editText: EditText, act: ReleaseGoodsActivity) : AfterTextWatcher({
    // The combined-row stock list is refilled in place, then the counts are refreshed.
    val sums = specSums(act.mViewBinding.lySpecContain, editText, act.STOCK, act.specList1, act.specList2)
    act.sumList.clear()
    act.sumList.addAll(sums)
    act.setHxCountEt()
})

class HxSpecWatcher(editText: EditText, act: ReleaseGoodsActivity) : AfterTextWatcher({
    val sums = specSums(act.mViewBinding.lySpecContain, editText, act.HX, act.specList1, act.specList2)
    act.hxList.clear()
    act.hxList.addAll(sums)
    act.setHxCountEt()
})

class SingleStockWatcher(editText: EditText, act: ReleaseGoodsActivity) : AfterTextWatcher({
    // The single-spec variants fill the separate lists and refresh through setHxCountEtLin
    // instead.
    val sums = specSums(act.mViewBinding.lySpecContain, editText, act.STOCK, act.specList1, act.specList2)
    act.sumListSeparate.clear()
    act.sumListSeparate.addAll(sums)
    act.setHxCountEtLin()
})

class SingleHxWatcher(editText: EditText, act: ReleaseGoodsActivity) : AfterTextWatcher({
    val sums = specSums(act.mViewBinding.lySpecContain, editText, act.HX, act.specList1, act.specList2)
    act.hxListSeparate.clear()
    act.hxListSeparate.addAll(sums)
    act.setHxCountEtLin()
})

class SinglePriceWatcher(editText: EditText) : AfterTextWatcher({ tidyPrice(editText, it) })

fun addSpecWatcher(relateGroup: ViewGroup, sku: String, act: ReleaseServiceActivity, specType: Int): TextWatcher =
    AfterTextWatcher {
        renameSpec(relateGroup, sku, specType, if (specType == 1) act.specList1 else act.specList2, it)
    }

//规格组合行的库存
fun stockSpecWatcher(editText: EditText, act: ReleaseServiceActivity): TextWatcher = AfterTextWatcher {
    // A new list is assigned, so anything still holding the old list keeps its old values.
    act.sumList = specSums(act.mViewBinding.lySpecContain, editText, act.STOCK, act.specList1, act.specList2)
    act.setHxCountEt()
}

//规格组合行的哈希
fun hxSpecWatcher(editText: EditText, act: ReleaseServiceActivity): TextWatcher = AfterTextWatcher {
    act.hxList = specSums(act.mViewBinding.lySpecContain, editText, act.HX, act.specList1, act.specList2)
    act.setHxCountEt()
}

//单规格行的哈希
fun singleHxWatcher(editText: EditText, act: ReleaseServiceActivity): TextWatcher = AfterTextWatcher {
    act.hxListSeparate = specSums(act.mViewBinding.lySpecContain, editText, act.HX, act.specList1, act.specList2)
    act.setHxCountEtLin()
}

//单规格行的价格
fun singlePriceWatcher(editText: EditText): TextWatcher = AfterTextWatcher { tidyPrice(editText, it) }

//单规格行的库存
fun singleStockWatcher(editText: EditText, act: ReleaseServiceActivity): TextWatcher = AfterTextWatcher {
    act.sumListSeparate = specSums(act.mViewBinding.lySpecContain, editText, act.STOCK, act.specList1, act.specList2)
    act.setHxCountEtLin()
}

/**
 * Hides the loading dialog before showing the server's message. The three named handlers below all
 * behave exactly like this one.
 */
fun ReleaseServiceActivity.errorHandler(e: ApiException) {
    hideLoadingDialog()
    ToastUtils.showShort(e.errorMessage)
}

fun ReleaseServiceActivity.uploadImageErrorHandler(e: ApiException) = errorHandler(e)

fun ReleaseServiceActivity.usableHashCountErrorHandler(e: ApiException) = errorHandler(e)

fun ReleaseServiceActivity.registerParamErrorHandler(e: ApiException) = errorHandler(e)
