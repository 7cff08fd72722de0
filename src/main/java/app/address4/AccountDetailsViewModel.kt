package app.address4

import accountdomain.UpdateUserAccountDetailsUseCase
import accountstate.AccountDetailsState
import accountstate.Initial
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.profile.ui2.FieldValidator
import app.profile.ui2.ProfileFieldValidator

@HiltViewModel
class AccountDetailsViewModel
    @Inject
    constructor(
        private val updateUserAccountDetailsUseCase: UpdateUserAccountDetailsUseCase,
        private val accountFieldsValidator: FieldValidator,
    ) : ViewModel() {
        // The cast runs at construction. If the injected FieldValidator is not a
        // ProfileFieldValidator, creating the ViewModel throws ClassCastException.
        val fieldRules = (accountFieldsValidator as ProfileFieldValidator).countries
        // Starts in Initial. Only the read-only state is exposed.
        private val uiState = MutableStateFlow(AccountDetailsState(Initial))
        val state = uiState.asStateFlow()
    }
