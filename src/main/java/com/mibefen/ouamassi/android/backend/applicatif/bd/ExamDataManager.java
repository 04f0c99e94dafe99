/*
 * Lazily created singleton over ExamRepository that hands screens exam questions as Part5Entity
 * rows. Queries filter rows by column values, and updates can be pushed to a background thread.
 * loadRawResource reads one bundled test file into a single string and passes it to the
 * repository's DAO. The repository is fetched in the constructor and is built from the context
 * MibeFenApplication stores, so that application's onCreate must have run before the first
 * getInstance call.
 */
package com.mibefen.ouamassi.android.backend.applicatif.bd;

import android.os.AsyncTask;

import app.db.Part5Entity;
import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.MibeFenApplication;
import com.mibefen.ouamassi.android.backend.repository.ExamRepository;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamDataManager {

  static ExamDataManager instance;
  ExamRepository repository;

  public static ExamDataManager getInstance() {
    if (instance == null) {
      instance = new ExamDataManager();
    }
    return instance;
  }

  public ExamDataManager() {
    repository = ExamRepository.getInstance();
  }

  public List<Part5Entity> getFavorites() {
    final Map<String, Object> criteria = new HashMap<String, Object>();
    // Matches rows whose favoris column is true.
    criteria.put("favoris", true);
    return repository.findByFields(criteria);
  }

  public void updateInBackground(final Part5Entity entity) {

    // AsyncTask.execute runs the update on a shared background executor and returns at once, so
    // callers get no signal of when it finishes.
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {

        repository.update(entity);
      }
    });

  }

 public List<Part5Entity> getQuestions(String testNumber,String partNumber){
   // Returned rows must match both the test number and the part number.
   return  repository.findByTwoFields("test_number", testNumber,"part_number", partNumber);
 }

  public void loadRawResource(String testNumber) {

    InputStream inputStream = null;
    // Only the strings "1" through "13" select a raw resource, mapping to test1 through test13.
    if (testNumber.equals("1")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test1);
    } else if (testNumber.equals("2")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test2);
    } else if (testNumber.equals("3")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test3);
    } else if (testNumber.equals("4")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test4);
    } else if (testNumber.equals("5")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test5);
    } else if (testNumber.equals("6")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test6);
    } else if (testNumber.equals("7")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test7);
    } else if (testNumber.equals("8")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test8);
    } else if (testNumber.equals("9")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test9);
    } else if (testNumber.equals("10")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test10);
    } else if (testNumber.equals("11")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test11);
    } else if (testNumber.equals("12")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test12);
    } else if (testNumber.equals("13")) {
      inputStream = MibeFenApplication.getAppContext().getResources().openRawResource(
          R.raw.test13);
    }
    try {
      final DataInputStream myInput = new DataInputStream(inputStream);
      final BufferedReader bufferedReader = new BufferedReader(
          new InputStreamReader(myInput));

      String line = "";
      String raw = "";

      // Lines are joined with "\n" and get no trailing newline, so lines "a" and "b" give "a\nb".
      // Because raw is only checked for emptiness, empty lines at the start of the file leave it
      // empty and are dropped.
      while ((line = bufferedReader.readLine()) != null) {

        if (raw.equals("")) {
          raw = line;
        } else {
          raw += "\n" + line;
        }
      }
      bufferedReader.close();

      // The whole file content goes to the DAO's updateRaw as one string.
      repository.dao.updateRaw(raw);

    } catch (final IOException e) {

      e.printStackTrace();
    }
  }
}
