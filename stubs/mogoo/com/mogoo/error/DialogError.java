/* Stand-in for the Mogoo channel SDK, which no registry serves (see README). */
package com.mogoo.error;

public class DialogError extends Exception {
}
