/*
 * Debug screen that shows IoT settings. After the layout is bound, it sets up the title bar and
 * builds a DebugViewModel. It then observes the view model's cloud-config and IoT-config results
 * and writes each into its own text view as indented JSON, next to the platform API server taken
 * from FenrofenSmartSdk. Every view is reached through the binding, so it has to be inflated
 * before initView runs.
 */
package com.dormelin.weeye.view.activity.debug

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.databinding.ActivityViewIotBinding
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import org.json.JSONException

class ViewIotActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityViewIotBinding
    private lateinit var debugViewModel: DebugViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewIotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come after setContentView, because initView reads binding.titleBar and the
        // observers write into binding views.
        initView()
    }

    override fun initView() {
        super.initView()
        initTitleBar(binding.titleBar)
        binding.titleBar.tvTitle.text = "IOT信息"
        val viewModelFactory = ViewModelProvider.AndroidViewModelFactory(application)
        debugViewModel = viewModelFactory.create(DebugViewModel::class.java)
        observeData()
    }

    private fun observeData() {
        //云配
        val cloudDevices = debugViewModel.getCloudConfig()
        cloudDevices.observe(this) { config: ResultData ->
            binding.tvCloud.text = format(config.data.toString())
        }
        binding.tvIotUrl.text = "FENROFEN IOT 域名：" + FenrofenSmartSdk.fenrofenPlatOpenApiServer

        //其他IOT信息
        val iotDevices = debugViewModel.getIotConfig()
        iotDevices.observe(this) { config: ResultData ->
            binding.tvIot.text = format(config.data.toString())
        }
    }

    /**
     * Indents JSON with four spaces, so {"a":1} becomes a multi-line object. Text that does not
     * start with { or [ (including text with leading spaces) is returned unchanged, and so is text
     * that fails to parse.
     */
    private fun format(msg: String):String {
        var result = msg
        try {
            if (msg.startsWith("{")) {
                result = BaseJSONObject(msg).toString(4)
            } else if (msg.startsWith("[")) {
                result = BaseJSONArray(msg).toString(4)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }
}
