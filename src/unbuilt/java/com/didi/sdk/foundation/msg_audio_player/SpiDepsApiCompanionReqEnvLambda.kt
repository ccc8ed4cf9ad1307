package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService

// Supplies the RequestEnvService instance when invoked.
@JvmField
val REQ_ENV = {
    RequestEnvService.getInstance()
}
