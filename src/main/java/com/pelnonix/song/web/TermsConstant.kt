/*
 * Holds the web addresses of the privacy policy and user agreement pages as compile-time
 * constants.
 */
package com.pelnonix.song.web

class TermsConstant {
    companion object{
        const val  HTML_PRIVACY_POLICY = "http://www.app-vendor.example/yinsi.html"
        const val HTML_USER_AGREEMENT = "http://www.app-vendor.example/agreement.html"
    }
}
