/*
 * Shows a read-only debug screen. The activity inflates its layout, styles the shared title bar
 * and builds a DebugViewModel, then binds each of the model's LiveData fields to a text view. Each
 * LiveData getter refreshes its value when it is read, so the observers registered in observeData
 * show the state as it was when the screen was created. Tapping the app-config row opens
 * ViewIotActivity.
 */
package com.dormelin.weeye.view.activity.debug

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.databinding.ActivityAppDebugBinding
import com.fenrofen.base.util.CommonUtils

class AppDebugActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityAppDebugBinding
    private lateinit var debugViewModel: DebugViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must be assigned before initView runs, because initView and observeData
        // dereference it and the lateinit field would throw otherwise.
        binding = ActivityAppDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }


    override fun initView() {
        super.initView()

        initTitleBar(binding.titleBar)
        binding.titleBar.tvTitle.text = "调试信息"

        // Calling the factory's create directly builds a new DebugViewModel on every initView call
        // instead of fetching one held by the activity's ViewModelStore.
        debugViewModel = ViewModelProvider.AndroidViewModelFactory(application)
            .create(DebugViewModel::class.java)

        observeData()
    }


    private fun observeData() {
        debugViewModel.sourceApp.observe(this) { sourceApp ->
            binding.tvSourceApp.text = sourceApp
        }
        debugViewModel.versionName.observe(this) { versionName ->
            binding.tvVersionName.text = versionName
        }
        debugViewModel.versionCode.observe(this) { versionCode ->
            binding.tvVersionCode.text = versionCode
        }
        debugViewModel.appUiType.observe(this) { appUiType ->
            binding.tvAppUiType.text = appUiType
        }
        debugViewModel.domainName.observe(this) { domainName ->
            binding.tvDomainName.text = domainName
        }
        debugViewModel.redirectDomainName.observe(this) { redirectDomainName ->
            binding.tvRedirectDomainName.text = redirectDomainName
        }

        binding.layoutAppConfig.setOnClickListener {
            startActivity(Intent(this, ViewIotActivity::class.java))
        }

        debugViewModel.userInfo.observe(this) { userInfo ->
            binding.tvPhoneCode.text = userInfo.phoneCode
            binding.tvAccount.text = userInfo.userAccount
            binding.tvUserId.text = userInfo.userID.toString()
            binding.tvNickname.text = userInfo.nickName
            binding.tvPushAlias.text = userInfo.jpushAlias
            // The login time is converted to Long and formatted as year-month-day with a 24-hour
            // clock, down to the second.
            binding.tvLoginTime.text = CommonUtils.formatDateToString(
                userInfo.loginTime.toLong(),
                "yyyy-MM-dd HH:mm:ss"
            )
        }
    }

}
