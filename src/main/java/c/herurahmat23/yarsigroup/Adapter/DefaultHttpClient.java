package c.herurahmat23.yarsigroup.Adapter;

/**
 * Declares no members; same-package code naming DefaultHttpClient gets this type.
 */
public class DefaultHttpClient {
}
