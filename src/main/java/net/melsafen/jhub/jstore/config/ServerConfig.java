/*
 * Holds one public, mutable static base URL string that every reader shares.
 */
package net.melsafen.jhub.jstore.config;

public final class ServerConfig {
	public static String baseUrl = "https://api.example/";
}
