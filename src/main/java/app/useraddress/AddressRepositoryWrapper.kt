package app.useraddress

import app.address.search.AddressRepository

/**
 * Same shape as AddressRepositoryHolder: one AddressRepository, exposed as a public property.
 */
class AddressRepositoryWrapper(
    val addressRepository: AddressRepository,
)
