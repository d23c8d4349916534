/*
 * Lets the user pick an app language from a list and stores the chosen locale's language code
 * under the "languageA" preference, then returns to the main home screen. onInitData builds the
 * list from getLanguageOptions and preselects the stored code, which defaults to "en"; each tap in
 * the adapter replaces selectedItem. Confirming through rowMiddle saves the code, sets
 * returnToMain and calls navigateToMain. Back also ends in navigateToMain, but nothing is saved on
 * that path.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingActivity
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.adapter.LanguageAdapter
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.extension.config
import com.calritor.find.my.mobile.alarm.sound.service.AppBlockService
import com.calritor.find.my.mobile.alarm.sound.utils.getLanguageOptions
import com.calritor.find.my.mobile.alarm.sound.utils.AudioUtils
import com.example.app.ads.helper.purchase.PurchaseHelper
import app.binding.ActivityMainBinding

class ChooseAppLanguageActivity : BaseBindingActivity<ActivityMainBinding>(), View.OnClickListener {
    /**
     * Current choice; while null, onClick ignores confirmation.
     */
    private var selectedItem: AudioUtils? = null
    private var changeLanguage = false
    /**
     * Set true only after a language is confirmed, and chooses the relaunch branch in
     * navigateToMain.
     */
    private var returnToMain = false

    override fun onInitData() {
        super.onInitData()
        mBinding.titleText.setSelected(true)
        // Read from the extra that createIntent writes; false when the extra is absent.
        changeLanguage = intent.getBooleanExtra("arg_change_lang", false)
        val languages = getLanguageOptions()
        val adapter = LanguageAdapter(this, languages) { position ->
            selectedItem = languages[position]
        }
        mBinding.listItems.adapter = adapter
        // When a stored code exists, the loop keeps the last entry whose language matches it. If
        // none matches, for example "fr" with no French entry, selectedItem stays null until the
        // user taps a row. An empty stored code selects the first entry, which needs a non-empty
        // list.
        if (PrefsStore.getStringWithDefault(this, "languageA", "en").length > 0) {
            for (language: AudioUtils in languages) {
                if (language.locale.language == PrefsStore.getStringWithDefault(this, "languageA", "en")) {
                    selectedItem = language
                }
            }
        } else {
            selectedItem = languages[0]
        }
    }

    override fun onInitListener() {
        super.onInitListener()
        mBinding.rowTop.setOnClickListener { onBackPressed() }
        mBinding.rowMiddle.setOnClickListener(this)
    }

    private fun navigateToMain() {
        // With app blocking on, a running AppBlockService is stopped and a new one started. From
        // API 26 the start must go through startForegroundService.
        if (applicationContext.config.isAppBlockEnabled()) {
            if (CommonUtils.isServiceRunningCtx(this, AppBlockService::class.java)) {
                stopService(Intent(this, AppBlockService::class.java))
            }
            if (!CommonUtils.isServiceRunningCtx(this, AppBlockService::class.java)) {
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(
                        Intent(this, AppBlockService::class.java)
                    )
                } else {
                    startService(Intent(this, AppBlockService::class.java))
                }
            }
        }

        // After a confirmed choice, any live MainHomeActivity is finished and a new one opened
        // with pagenoo=3. Otherwise this screen just closes if the main screen exists, or launches
        // it if it does not.
        if (returnToMain) {
            if (MainHomeActivity.getActivity() != null) {
                (MainHomeActivity.getActivity() as AppCompatActivity).finish()
            }
            val intent = Intent(this, MainHomeActivity::class.java)
            intent.putExtra("pagenoo", 3)
            startActivity(intent)
        } else {
            if (MainHomeActivity.getActivity() != null) {
                finish()
            } else {
                val intent = Intent(this, MainHomeActivity::class.java)
                startActivity(intent)
            }
        }
        overridePendingTransition(
            R.anim.enter_transition,
            R.anim.exit_transition
        )
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun getHostActivity(): AppCompatActivity {
        return this
    }

    /**
     * super finishes this activity first, and navigateToMain still runs afterwards with
     * returnToMain normally false.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToMain()
    }

    override fun onClick(view: View) {
        // Only the rowMiddle view with a selection present saves anything.
        if (view.id == R.id.rowMiddle && selectedItem != null) {
            Log.i(
                classTag,
                "selectedLanguage: " + selectedItem!!.locale.language
            )
            PrefsStore.putString2(
                this,
                "languageA",
                selectedItem!!.locale.language
            )
            returnToMain = true
            navigateToMain()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the ad container follows PurchaseHelper's current state.
        if (PurchaseHelper(this).isAdsEnabled()) {
            mBinding.frameContainer.visibility = View.VISIBLE
        } else {
            mBinding.frameContainer.visibility = View.GONE
        }
    }


    companion object {
        /**
         * isChangeLang defaults to false and travels as the "arg_change_lang" extra read in
         * onInitData.
         */
        fun createIntent(mContext: Context, isChangeLang: Boolean = false): Intent {
            val intent = Intent(mContext, ChooseAppLanguageActivity::class.java)
            intent.putExtra("arg_change_lang", isChangeLang)
            return intent
        }
    }
}
