/*
 * An IOException subtype, with or without a message, that callers can catch separately from other
 * I/O errors.
 */
package com.drararo.streamline3admin.common.exceptions;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super();
    }

    public NoConnectivityException(String message) {
        super(message);
    }
}
