/*
 * Parses a raw response whose JSON holds an array at result.msg and adds each element's string
 * form to the given set. It then refreshes the calendar dialog's dots from the whole set. This
 * callback only adds to the set, so dots build up over successive calls.
 */
package com.dormelin.weeye.view.fragment

import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.http.ResponseData
import com.fenrofen.sdk.json.BaseJSONObject

import org.json.JSONException

class MonthChangedResponseCallback (
    private val hashSet: HashSet<String>,
    private val fragment: PetFeedFragment
    ): IBaseModelCallback<ResponseData> {
    override fun onSuccess(t: ResponseData?) {
        t?.let {
            val hashSet = hashSet
            val fragment = fragment

            // If a JSONException is raised while parsing or reading the array, it is printed, and
            // both the set update and the dialog refresh are skipped.
            try {
                val result = BaseJSONObject(it.result)
                val msgJSONArray = result.optBaseJSONObject("result")
                    .optBaseJSONArray("msg")
                val arrayList = mutableListOf<String>()
                for (i in 0 until msgJSONArray.length()) {
                    arrayList.add(msgJSONArray[i].toString())
                }
                hashSet.addAll(arrayList)
                fragment.mCalendarDialog?.setDotList(ArrayList(hashSet))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {
    }
}
