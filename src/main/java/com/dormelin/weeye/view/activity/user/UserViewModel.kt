/*
 * Wraps account calls on the FenrofenUser singleton for the user screens and turns each callback
 * into a value on a LiveData field that the screen observes. Email binding, email verification and
 * transfer verification all report through bindEmailResult, with 1001 on success and the SDK error
 * code otherwise. Verification-code requests share countdownTime. On success a TimeCount timer
 * posts the seconds left and then -1, while -2, -3 and -4 signal request errors. The most recently
 * started timer is kept in timeCount so that onCleared can cancel it.
 */
package com.dormelin.weeye.view.activity.user

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.callback.IValidateCallback
import com.fenrofen.sdk.json.BaseJSONObject

import org.json.JSONException

class UserViewModel : ViewModel() {

    /**
     * Shared by bindThirdLoginEmail, verificationEmail, verificationTransfer and the password
     * branch of getVerificationCodeTransfer, so a value does not say which of these calls produced
     * it.
     */
    val bindEmailResult = MutableLiveData<Int>()
    val imgResult = MutableLiveData<String>()
    /**
     * Carries both countdown seconds and status flags: -1 when the timer finishes, -2 for a
     * general request failure, -3 and -4 for two specific SDK error codes, and raw error codes
     * from a transfer confirmation.
     */
    val countdownTime = MutableLiveData<Int>()
    val checkEmailPwd = MutableLiveData<Boolean>()
    val checkEmailCode = MutableLiveData<Int>()
    /**
     * Holds only the most recently started timer, which is the one onCleared cancels.
     */
    var timeCount: TimeCount? = null

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Integer division truncates the remaining milliseconds to whole seconds, so 59999 ms
         * posts 59.
         */
        override fun onTick(time: Long) {
            countdownTime.postValue((time / 1000).toInt())
        }

        /**
         * -1 marks the normal end of the countdown, distinct from the error flags below it.
         */
        override fun onFinish() {
            countdownTime.postValue(-1)
        }
    }

    fun bindThirdLoginEmail(emailAccount: String, code: String, password: String) {
        FenrofenUser.getInstance().bindThirdLoginEmail(emailAccount, code, password,
            object : IStringResultCallback {
                override fun onError(errorCode: Int, error: String?) {
                    bindEmailResult.value = errorCode
                }

                override fun onSuccess(response: String?) {
                    bindEmailResult.value = 1001
                }
            }
        )
    }

    /**
     * Results go to checkEmailCode rather than bindEmailResult, so code checks and binding can be
     * observed separately.
     */
    fun checkThirdLoginEmailCode(emailAccount: String, code: String) {
        FenrofenUser.getInstance().checkThirdLoginEmailCode(emailAccount, code,
            object : IStringResultCallback {
                override fun onError(errorCode: Int, error: String?) {
                    checkEmailCode.value = errorCode
                }

                override fun onSuccess(response: String?) {
                    checkEmailCode.value = 1001
                }
            }
        )
    }

    /**
     * Reduces the outcome to a boolean, and the SDK error code is not kept.
     */
    fun checkThirdLoginEmailPwd(emailAccount: String, password: String) {
        FenrofenUser.getInstance().checkThirdLoginEmailPwd(emailAccount, password,
            object : IStringResultCallback {
                override fun onError(errorCode: Int, error: String?) {
                    checkEmailPwd.value = false
                }

                override fun onSuccess(response: String?) {
                    checkEmailPwd.value = true
                }
            }
        )
    }

    /**
     * Requests an email code using the stored user's country and phone codes plus the img value.
     * On success the SDK returns a wait in seconds, which drives the countdown.
     */
    fun getVerificationCode(email: String, img: String) {
        FenrofenUser.getInstance().getValidateCodeNew(
            FenrofenUser.getInstance().userInfo.countryCode,
            FenrofenUser.getInstance().userInfo.phoneCode,
            email, img, object : IValidateCallback {
                // Negative countdown values report errors to the observer
                override fun onError(errorCode: Int, error: String?) {
                    // Maps error 1268 to -3, 1008 to -4 and any other code to -2, so the observer
                    // can branch on countdownTime alone.
                    if (errorCode == 1268) {
                        countdownTime.postValue(-3)
                    } else if (errorCode == 1008) {
                        countdownTime.postValue(-4)
                    } else {
                        countdownTime.postValue(-2)
                    }
                }

                override fun onSuccess(time: Int) {
                    startTimeCount(time)
                }
            })
    }

    /**
     * Fetches an image check for the email. On success the response is parsed as JSON and its
     * "image" field is published through imgResult; on failure the -2 flag is reused on
     * countdownTime.
     */
    fun getImgVerification(email: String) {
        FenrofenUser.getInstance().postImgValidateCodeNew(
            FenrofenUser.getInstance().userInfo.countryCode,
            FenrofenUser.getInstance().userInfo.phoneCode,
            email, object : IStringResultCallback {
                override fun onError(errorCode: Int, error: String?) {
                    countdownTime.postValue(-2)
                }

                override fun onSuccess(img: String) {
                    // A response that is not valid JSON or lacks "image" is rethrown as an
                    // unchecked exception, and imgResult is not updated.
                    try {
                        val jsonObject = BaseJSONObject(img)
                        imgResult.value = jsonObject.getString("image")
                    } catch (e: JSONException) {
                        throw RuntimeException(e)
                    }
                }

            })
    }

    fun getVerificationCodeTransfer(account: String, password: String? = null) {
        // With a password the call confirms the transfer; without one it requests a code
        FenrofenUser.getInstance().getValidateCodeTransfer(account, password, object :
            IValidateCallback {
            override fun onError(errorCode: Int, error: String?) {
                // The password test is repeated in each callback because both callbacks must know
                // which mode they answer. Confirmation errors post the raw code, while request
                // errors post -2.
                if (!password.isNullOrEmpty()) {
                    countdownTime.postValue(errorCode)
                } else {
                    countdownTime.postValue(-2)
                }
            }

            override fun onSuccess(time: Int) {
                // Confirmation success goes to bindEmailResult as 1001; request success starts the
                // countdown with the returned seconds.
                if (!password.isNullOrEmpty()) {
                    bindEmailResult.value = 1001
                } else {
                    startTimeCount(time)
                }
            }
        })

    }

    /**
     * Converts seconds to milliseconds with a one-second tick, so 60 becomes 60000 ms and about 60
     * ticks. The timer is started before it is stored.
     */
    fun startTimeCount(time: Int) {
        val countDownTime = (time * 1000).toLong()
        val tempTimeCount = TimeCount(countDownTime, 1000)
        tempTimeCount.start()
        timeCount = tempTimeCount
    }

    /**
     * Cancelling stops the timer from posting ticks to countdownTime after the ViewModel is gone.
     */
    override fun onCleared() {
        timeCount?.cancel()
        timeCount = null
        super.onCleared()
    }

    /**
     * Receives 1001 on success or the SDK error code on failure, set through postValue.
     */
    val authorizedLoginData = MutableLiveData<Int>()
    fun authorizedLogin(encryptCode: String) {
        FenrofenUser.getInstance().authorizedLogin(encryptCode, object : IStringResultCallback {
                override fun onError(errorCode: Int, error: String?) {
                    authorizedLoginData.postValue(errorCode)
                }

                override fun onSuccess(response: String?) {
                    authorizedLoginData.postValue(1001)
                }
            })
    }

    /**
     * Confirms the code and reports the same 1001-or-error values on bindEmailResult as
     * bindThirdLoginEmail.
     */
    fun verificationEmail(code: String) {
        FenrofenUser.getInstance().changeEmailVerificationStatus(code,object: IStringResultCallback{
            override fun onError(errorCode: Int, error: String?) {
                bindEmailResult.value = errorCode
            }

            override fun onSuccess(response: String?) {
                bindEmailResult.value = 1001
            }

        })
    }

    /**
     * Confirms the transfer code with the same 1001-or-error values on bindEmailResult.
     */
    fun verificationTransfer(code: String) {
        FenrofenUser.getInstance().transferVerificationStatus(code,object: IStringResultCallback{
            override fun onError(errorCode: Int, error: String?) {
                bindEmailResult.value = errorCode
            }

            override fun onSuccess(response: String?) {
                bindEmailResult.value = 1001
            }

        })
    }
}
