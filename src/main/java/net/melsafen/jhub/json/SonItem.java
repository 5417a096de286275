package net.melsafen.jhub.json;

/**
 * Answer of ws/inApp2/cancelRenewSubscribe; only the error code is read.
 */
public class SonItem extends SonSuccess {
}
