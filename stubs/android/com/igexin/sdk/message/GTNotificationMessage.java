// Stand-in for the Getui push SDK (not served): a notification shown or tapped.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
