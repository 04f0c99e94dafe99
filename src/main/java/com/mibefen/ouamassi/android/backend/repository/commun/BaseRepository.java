/*
 * Gives every repository the same database helper. init stores the context and, under a lock on
 * the class, creates sharedHelper on first use and hands it out afterwards. Subclasses must call
 * init before building dao from databaseHelper. The query and update helpers then all go through
 * that dao.
 */
package com.mibefen.ouamassi.android.backend.repository.commun;

import android.content.Context;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common base of the repositories: the database helper, which they share, and a DAO for T.
 */
public abstract class BaseRepository<T, ID> {

	/**
	 * One helper, so that one connection serves the loading thread and the screens.
	 */
	static TestSimulatorDbHelper sharedHelper;

	public Context context;
	public TestSimulatorDbHelper databaseHelper;
	public RuntimeExceptionDao<T, ID> dao;

	protected void init(Context context) {
		this.context = context;
		synchronized (BaseRepository.class) {
			// Only the first caller's context creates the helper; later calls reuse it whatever
			// context they pass, until AppDriver.newProcess closes and clears it.
			if (sharedHelper == null) {
				sharedHelper = new TestSimulatorDbHelper(context);
			}
			databaseHelper = sharedHelper;
		}
	}

	/**
	 * Rows whose columns equal every value of the map; the values are bound as SQL arguments.
	 */
	public List<T> findByFields(Map<String, Object> fields) {
		return dao.queryForFieldValuesArgs(fields);
	}

	public List<T> findByTwoFields(String field1, Object value1, String field2, Object value2) {
		Map<String, Object> fields = new HashMap<String, Object>();
		fields.put(field1, value1);
		// Both go into one map, so if field1 equals field2 the second value replaces the first and
		// only one condition remains.
		fields.put(field2, value2);
		return findByFields(fields);
	}

	public void update(T entity) {
		// RuntimeExceptionDao reports SQL failures as unchecked exceptions, so no SQLException has
		// to be caught here.
		dao.update(entity);
	}
}
