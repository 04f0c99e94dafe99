/*
 * Lazily created singleton repository for ResponseUserEntity rows with Long ids, using the
 * application context from MibeFenApplication.
 */
package com.mibefen.ouamassi.android.backend.repository;

import app.db.ResponseUserEntity;

import com.mibefen.ouamassi.android.MibeFenApplication;
import com.mibefen.ouamassi.android.backend.repository.commun.BaseRepository;

public class QuestionRepository extends BaseRepository<ResponseUserEntity, Long> {

	static QuestionRepository instance;

	public static QuestionRepository getInstance() {
		if (instance == null) {
			instance = new QuestionRepository();
		}
		return instance;
	}

	QuestionRepository() {
		init(MibeFenApplication.getAppContext());
		// Creates the ResponseUserEntity DAO only if dao is still null after init.
		if (dao == null) {
			dao = databaseHelper.getRuntimeExceptionDao(ResponseUserEntity.class);
		}
	}
}
