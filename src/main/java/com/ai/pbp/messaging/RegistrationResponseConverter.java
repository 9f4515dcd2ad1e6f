/*
 * Adapts a device-registration response by casting it to ResponseBody and passing it to the owning
 * service's handleResponse; any other object type throws ClassCastException.
 */
package com.ai.pbp.messaging;

import app.network.Converter2;

import okhttp3.ResponseBody;

public final class RegistrationResponseConverter implements Converter2 {
	public final RegistrationIntentService service;

	public RegistrationResponseConverter(RegistrationIntentService service) {this.service = service;}

	@Override
	public final Object convert(final Object response) {
		return service.handleResponse((ResponseBody) response);
	}
}
