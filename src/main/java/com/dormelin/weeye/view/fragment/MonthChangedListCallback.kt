/*
 * Merges a list of date strings into the given set, so duplicates collapse, and then sends the
 * whole set to the fragment's calendar dialog as dots. A null result or a failure leaves the
 * dialog unchanged.
 */
package com.dormelin.weeye.view.fragment

import com.fenrofen.sdk.callback.IBaseModelCallback

class MonthChangedListCallback (
    private val hashSet: HashSet<String>,
    private val fragment: PetFeedFragment
    ): IBaseModelCallback<List<String>> {
    override fun onSuccess(t: List<String>?)  {
        t?.let {
            val hashSet = hashSet
            val fragment = fragment

                hashSet.addAll(it)
                fragment.mCalendarDialog?.setDotList(ArrayList(hashSet))

        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {
    }
}
