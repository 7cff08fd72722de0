package app.profile.network

class DeleteProfileCall(private val repository: ProfileRepository) {

    suspend operator fun invoke() {
        repository.encryptedStore.run {
            // If this call throws, both saves are skipped and the stored values remain.
            repository.bffApiService.deleteUserProfile()
            // Clear the locally stored values once the profile is gone
            saveUpload(null)
            savePath(null)
        }
    }
}
