package com.androidnetworking.error;

/**
 * Stand-in for Fast Android Networking's error: why a request failed ("connectionError",
 * "responseFromServerError" or "parseError") and the exception behind it.
 */
public class ANError extends Exception {

    private final String errorDetail;

    public ANError(String errorDetail, Throwable cause) {
        super(errorDetail + ": " + cause.getMessage(), cause);
        this.errorDetail = errorDetail;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
