package com.tv.sonyliv.account.model;

/**
 * Gson model of the logout reply; the app reads none of its fields.
 */
public class LogoutResponse {
}
