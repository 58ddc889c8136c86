/*
 * A message-less IOException subtype that callers can catch apart from other I/O failures.
 */
package com.drararo.streamline3admin.common.exceptions;

import java.io.IOException;

public class AlreadyApprovedException extends IOException {
    public AlreadyApprovedException() {
        super();
    }

}
