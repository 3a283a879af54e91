// Stand-in for the ads SDK's AdError: the stand-in never fails, so nothing creates one.
package com.facebook.ads;

/**
 * Has no code or message, unlike the SDK's AdError with getErrorCode and getErrorMessage.
 */
public class AdError {
}
