/*
 * Stand-in for the app's own server (a game's server, which can't be had and is not rebuilt).
 * Serves loopback only. This file: one request as the stand-in received it, for tests to read.
 */
package standin;

import java.util.Map;

/**
 * One request the stand-in received, with the status it answered.
 *
 * @param method  "GET" or "POST"
 * @param path    the path without its leading slash, e.g. "song/index"
 * @param headers request headers, names in lower case, first value of each
 * @param query   URL query parameters (Retrofit @Query)
 * @param form    form fields: application/x-www-form-urlencoded fields (Retrofit @Field) and the
 *                text parts of a multipart body
 * @param files   the file parts of a multipart body, by part name
 * @param status  the HTTP status answered
 * @param reply   the reply body as text (media and uploaded files: a short note instead)
 */
public record Recorded(
        String method,
        String path,
        Map<String, String> headers,
        Map<String, String> query,
        Map<String, String> form,
        Map<String, FilePart> files,
        int status,
        String reply) {

    /** A file part of a multipart body. */
    public record FilePart(String name, String filename, String contentType, byte[] bytes) {
    }

    /** A form field, or else a query parameter, or null. */
    public String field(String name) {
        String v = form.get(name);
        return v != null ? v : query.get(name);
    }

    /** A header by name (any case), or null. */
    public String header(String name) {
        return headers.get(name.toLowerCase(java.util.Locale.ROOT));
    }

    /** The token header the request carried ("" or null when none). */
    public String token() {
        return header(ServerStandIn.TOKEN_HEADER);
    }
}
