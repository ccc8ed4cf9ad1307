package com.didi.sdk.foundation.tools

import androidx.lifecycle.ViewModel

// No-op default initializer applied to the obtained view model.
val extFunUtilViewModelInit: ViewModel.() -> Unit = {}
