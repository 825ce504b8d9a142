/*
 * Supplies one shared Retrofit-backed ApiInterfaceSecond, with Gson parsing the responses.
 */
package com.qualerio.clvplex.di

import android.content.Context
import com.qualerio.clvplex.R
import com.qualerio.clvplex.data.api.ApiInterfaceSecond
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule(private val context: Context) {

    // The server's address is the base_url setting; the application hands this module its context.
    @Provides
    @Singleton
    fun provideInterfaceSecond(): ApiInterfaceSecond = Retrofit.Builder()
        .baseUrl(context.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiInterfaceSecond::class.java)
}
