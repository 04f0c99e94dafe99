/*
 * Keeps one set of answers per test and part. Rows are found by test number and part number.
 * Saving first deletes the rows found for that pair, then inserts the new list. A single lazily
 * created instance wraps the QuestionRepository current when it is built. LabelUtils saves results
 * through it and reads them back for the home labels.
 */
package com.mibefen.ouamassi.android.backend.applicatif.bd;

import app.db.ResponseUserEntity;

import com.mibefen.ouamassi.android.backend.repository.QuestionRepository;

import java.util.List;

/**
 * Answers store: the saved answers of each validated part of each test.
 */
public class DatabaseManager {

  static DatabaseManager instance;
  QuestionRepository repository;

  public static DatabaseManager getInstance() {
    if (instance == null) {
      instance = new DatabaseManager();
    }
    return instance;
  }

  public DatabaseManager() {
    // Taken once; a newer QuestionRepository instance is not seen until instance is cleared, as
    // AppDriver.newProcess does.
    repository = QuestionRepository.getInstance();
  }

  public List<ResponseUserEntity> getResponses(String testNumber, String partNumber) {
    // Both values must match, so asking for test "1" part "3" returns only rows saved under
    // exactly that pair.
    return repository.findByTwoFields(ResponseUserEntity.NUMBER_TEST_RESPONSE_USER_COLUMN, testNumber,
        ResponseUserEntity.NUMBER_PART_RESPONSE_USER_COLUMN, partNumber);
  }

  /**
   * Replaces the answers saved earlier for the same test and part.
   */
  public void saveResponses(String testNumber, String partNumber, List<ResponseUserEntity> responses) {
    // The old rows are looked up before the delete. Saving an empty list leaves the pair with no
    // rows, so getPartLabel shows its default label again.
    repository.dao.delete(getResponses(testNumber, partNumber));
    for (ResponseUserEntity response : responses) {
      repository.dao.create(response);
    }
  }
}
