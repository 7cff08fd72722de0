package app.useraddress

import app.address.search.AddressRepository

/**
 * Wraps one AddressRepository and exposes it unchanged as a public property.
 */
class AddressRepositoryHolder(
    val addressRepository: AddressRepository,
)
