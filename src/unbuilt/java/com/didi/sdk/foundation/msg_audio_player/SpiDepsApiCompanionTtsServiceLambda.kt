package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.TTService

// Supplies the TTService instance when invoked.
@JvmField
val TTS_SERVICE = {
    TTService.getInstance()
}
