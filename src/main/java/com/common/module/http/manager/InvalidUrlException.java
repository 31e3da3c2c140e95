package com.common.module.http.manager;

/**
 * Thrown when a string does not parse as a URL.
 */
public class InvalidUrlException extends RuntimeException {

    public InvalidUrlException(String url) {
        // A null url appears as null in the message.
        super("You've configured an invalid url : " + url);
    }
}
