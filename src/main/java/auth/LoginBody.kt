/*
 * Builds the login request body for the given context through LoginBodyFactory.
 */
package auth

import android.content.Context
import app.callavel.login.LoginBodyFactory

fun createLoginBody(context: Context) = LoginBodyFactory.create(context)
