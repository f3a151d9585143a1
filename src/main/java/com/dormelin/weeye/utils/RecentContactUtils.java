/*
 * Stores and reads the recent-contacts list through a DAO obtained for the signed-in user's ID.
 * Saving runs on the calling thread. Listing and deleting run the DAO call on an RxJava IO thread
 * and deliver the result to the callback on the Android main thread. Any failure in the background
 * step reaches the callback as code 1006 with the localized server-error string.
 */
package com.dormelin.weeye.utils;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.db.RecentContact;
import com.fenrofen.base.util.db.RecentContactsDao;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: About db ops for recent contacts list
 */
public class RecentContactUtils {

    /**
     * Looks the DAO up again on every call, keyed by the current user ID as a string, so it
     * follows whichever user is signed in at that moment; it expects getUserInfo() to return user
     * info.
     */
    private static RecentContactsDao getDao() {
        String userId = "" + FenrofenUser.getInstance().getUserInfo().getUserID();
        RecentContactsDao dao = RecentContactsDao.getDao(FenrofenApplication.getInstance(), userId);
        return dao;
    }

    /**
     * Runs synchronously on the caller's thread, so calling it from the main thread does the
     * database write there; only name, account and img are handed to the DAO.
     */
    public static void saveRecentContact(RecentContact contact) {
        getDao().saveContact(contact.name, contact.account, contact.img);
    }

    public static void getRecentContactList(final IBaseModelCallback<List<RecentContact>> callback) {
        Observable.create(new ObservableOnSubscribe<List<RecentContact>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RecentContact>> emitter) throws Exception {
                List<RecentContact> list = getDao().getContacts();
                // A null result from the DAO becomes an empty list, so the success callback never
                // gets null.
                if (list == null) list = new ArrayList<>();
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecentContact>>() {
                    @Override
                    public void accept(List<RecentContact> list) throws Exception {
                        // The callback may be null; the query still runs and its result is
                        // dropped.
                        if(callback != null) callback.onSuccess(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception thrown inside getContacts() lands here and is reported as
                        // code 1006 with the server-error string.
                        if(callback != null) callback.onFailed(1006, FenrofenApplication.getInstance().getString(R.string.toast_server_system_error));
                    }
                });
    }

    public static void deleteRecentContactList(final List<String> accountList, final IResultCallback callback) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The DAO's boolean result picks between onSuccess and onError in the consumer
                // below.
                emitter.onNext(getDao().deleteContactList(accountList));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean res) throws Exception {
                        if(callback != null){
                            // A false result gets the same 1006 code and message as a thrown
                            // exception, so the callback cannot tell the two apart.
                            if(res) callback.onSuccess();
                            else callback.onError(1006, FenrofenApplication.getInstance().getString(R.string.toast_server_system_error));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(callback != null) callback.onError(1006, FenrofenApplication.getInstance().getString(R.string.toast_server_system_error));
                    }
                });
    }

}
