/*
 * Repository whose dao maps QuestionsDo rows with Long ids, on the shared database helper.
 */
package com.mibefen.ouamassi.android.backend.repository;

import android.content.Context;

import com.mibefen.ouamassi.android.backend.donnee.domainobject.QuestionsDo;
import com.mibefen.ouamassi.android.backend.repository.commun.BaseRepository;

/**
 * Older repository of the part5 table, read through QuestionsDo.
 */
public class RepositoryPart5 extends BaseRepository<QuestionsDo, Long> {

	public RepositoryPart5(Context context) {
		// init must run first, since it sets the databaseHelper that the next line reads.
		init(context);
		dao = databaseHelper.getRuntimeExceptionDao(QuestionsDo.class);
	}
}
