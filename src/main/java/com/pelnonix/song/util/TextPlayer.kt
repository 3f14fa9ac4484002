package com.pelnonix.song.util

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * 文字朗读: the platform's TextToSpeech, one engine for the app.
 */
object TextPlayer {

    private var textToSpeech: TextToSpeech? = null

    /** Starts the engine; onReady runs once it can speak. */
    fun init(context: Context, onReady: () -> Unit) {
        // Shuts down any earlier engine, so a repeated init leaves only one running.
        textToSpeech?.shutdown()
        // Uses the application context, since the engine outlives the screen that started it.
        textToSpeech = TextToSpeech(context.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // The language is set only once the engine reports SUCCESS. On failure, onReady is
                // never called.
                textToSpeech?.language = Locale.CHINA
                onReady()
            }
        }
    }

    fun onSpeak(text: String) {
        // QUEUE_FLUSH drops whatever is still being spoken. The text's hash serves as the
        // utterance id.
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

    fun stop() {
        textToSpeech?.stop()
    }

    fun destroy() {
        textToSpeech?.shutdown()
        textToSpeech = null
    }
}
