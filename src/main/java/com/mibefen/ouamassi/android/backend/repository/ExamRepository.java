/*
 * Lazily created singleton repository for Part5Entity rows with Long ids, built from the
 * application context stored by MibeFenApplication.
 */
package com.mibefen.ouamassi.android.backend.repository;

import android.content.Context;

import app.db.Part5Entity;

import com.mibefen.ouamassi.android.MibeFenApplication;
import com.mibefen.ouamassi.android.backend.repository.commun.BaseRepository;

public class ExamRepository extends BaseRepository<Part5Entity, Long> {

  static ExamRepository instance;

  public static ExamRepository getInstance() {
    if (instance == null) {
      instance = new ExamRepository(MibeFenApplication.getAppContext());
    }
    return instance;
  }

  ExamRepository(Context context) {
    init(context);
    // Builds the runtime-exception DAO for Part5Entity only if dao is still null after init.
    if (dao == null) {
      dao = databaseHelper.getRuntimeExceptionDao(Part5Entity.class);
    }
  }
}
