/*
 * Stand-in for the AWS Cognito hosted-UI sign-in library (com.amazonaws:aws-android-sdk-cognitoauth),
 * which the registry does not serve. AWSMobileClient links to these classes; the app configures no
 * hosted UI (res/raw/awsconfiguration.json configures nothing), so they are never
 * called: they are here so that the client loads.
 */
package com.amazonaws.mobileconnectors.cognitoauth.tokens;

public class RefreshToken {
}
