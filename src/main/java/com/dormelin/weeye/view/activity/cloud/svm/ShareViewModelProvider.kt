/*
 * Hands each caller the view model of a class from one ViewModelStore per class, and records which
 * lifecycle owners have asked for it. Each new owner gets a destroy observer. When the last owner
 * of a class is destroyed, that class's store and owner set are dropped and the store is cleared,
 * so the next get builds a fresh instance.
 */
package com.dormelin.weeye.view.activity.cloud.svm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Gives the screens of one flow the same view model: one store per view-model class, kept while any owner lives.
 */
object ShareViewModelProvider {

    /**
     * Keyed by the requested view-model class; an entry lives only while its owner set is
     * non-empty.
     */
    private val stores = HashMap<Class<*>, ViewModelStore>()
    private val owners = HashMap<Class<*>, MutableSet<LifecycleOwner>>()

    @JvmStatic
    operator fun <T : ViewModel> get(owner: LifecycleOwner, modelClass: Class<T>): T {
        val store = stores.getOrPut(modelClass) { ViewModelStore() }
        val set = owners.getOrPut(modelClass) { HashSet() }
        // add returns false for an owner already in the set, so one owner never gets a second
        // observer.
        if (set.add(owner)) {
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        set.remove(source)
                        // Removes the map entries only if they still hold this very set, so an
                        // entry that has since been replaced is left alone.
                        if (set.isEmpty() && owners[modelClass] === set) {
                            owners.remove(modelClass)
                            stores.remove(modelClass)?.clear()
                        }
                    }
                }
            })
        }
        // The provider hands back the instance already in the store; NewInstanceFactory needs a
        // no-argument constructor to make the first one.
        return ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[modelClass]
    }
}
