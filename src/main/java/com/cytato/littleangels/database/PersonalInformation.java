package com.cytato.littleangels.database;

/**
 * The single row of personal_info: the user's contact details and the key the web services take
 * as their pin.
 */
public class PersonalInformation {

	private String name;
	private String number;
	private String city;
	private String state;
	private String key;
	private String emailId;

	public PersonalInformation(String name, String number, String city,
			String state, String key, String emailId) {
		this.name = name;
		this.number = number;
		this.city = city;
		this.state = state;
		this.key = key;
		this.emailId = emailId;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getKey() {
		return key;
	}

	public String getEmailId() {
		return emailId;
	}
}
