package com.braribex.android.data.core

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val DATABASE_NAME = "inflow"

/**
 * A JVM system property that, when set, points the API and the token refresh at one other server
 * (the server stand-in, for runs and tests). Unset, the URLs written below are used.
 */
const val API_URL_PROPERTY = "inflow.api.url"

@Module
@InstallIn(SingletonComponent::class)
object BaseDataModule {

    @Provides
    @Singleton
    fun provideConverterFactory(
    ): Converter.Factory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideInflowWebServiceFactory(
        webServiceClient: CoreWebServiceClient,
        converterFactory: Converter.Factory,
    ): Retrofit {
        // Singleton, so every service created from this Retrofit shares one HTTP client and one
        // Gson converter.
        return Retrofit.Builder()
            .baseUrl(System.getProperty(API_URL_PROPERTY) ?: "https://api.inflow.example/")
            .client(webServiceClient.invoke())
            .addConverterFactory(converterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideDatabaseProvider(
        @ApplicationContext context: Context,
    ): Database {
        // Registered migrations run first. When no path exists from the stored version, Room drops
        // and recreates all tables, losing cached data.
        return Room.databaseBuilder(context, Database::class.java, DATABASE_NAME)
            .addMigrations(*DatabaseMigration.getDbMigrations())
            .fallbackToDestructiveMigration()
            .build()
    }
}
