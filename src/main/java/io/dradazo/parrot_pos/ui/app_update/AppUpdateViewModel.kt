/*
 * Runs the update download in viewModelScope and reports progress as view states. It installs the
 * APK only when the download reports success.
 */
package io.dradazo.parrot_pos.ui.app_update

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.parrot_pos.R
import io.dradazo.version_update.manager.DownloadManager
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppUpdateViewModel @Inject constructor(private val downloadManager: DownloadManager) :
    BaseViewModel(), LifecycleObserver {
    /**
     * Set by the fragment from navigation arguments, and downloadApk throws if it runs first.
     */
    lateinit var apkUrl: String

    /**
     * The current year is read once, on first access.
     */
    val year: Int by lazy { Calendar.getInstance().get(Calendar.YEAR) }

    private val mutableViewState = MutableLiveData<AppUpdateViewState>()
    val viewState: LiveData<AppUpdateViewState> get() = mutableViewState

    fun downloadApk() {
        // States arrive in order: ProgressDialog, then DismissProgressDialog after downloadApk
        // returns, then Error on false. On true it goes to installApk.
        viewModelScope.launch {
            mutableViewState.value = AppUpdateViewState.ProgressDialog
            val status = downloadManager.downloadApk(apkUrl)
            mutableViewState.value = AppUpdateViewState.DismissProgressDialog
            if (!status) {
                mutableViewState.value = AppUpdateViewState.Error(R.string.something_went_wrong)
            } else {
                downloadManager.installApk()
            }
        }
    }
}
