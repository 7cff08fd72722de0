// Bridge: com.google.firebase.installations.a_2 stands for com.google.firebase.installations.FirebaseInstallations.
package com.google.firebase.installations

typealias a_2 = FirebaseInstallations
