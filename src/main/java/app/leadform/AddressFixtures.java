/*
 * Builds one fixed sample Address with road, city, postcode and the number 76; the fixtures
 * argument is never read.
 */
package app.leadform;

import com.ralravan.consumer.core.model.address.Address;

public final class AddressFixtures {
	public static final AddressFixtures INSTANCE = new AddressFixtures();

	private AddressFixtures() {
	}

	public static Address sampleAddress(AddressFixtures fixtures) {
		return new Address(null, "Some Road", null, null, "city", "SW1A 2AA", null, 76, null);
	}
}
