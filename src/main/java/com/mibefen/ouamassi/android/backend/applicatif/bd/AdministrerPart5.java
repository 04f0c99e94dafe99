/*
 * Singleton bean that gives callers question rows through the injected RepositoryPart5: lookup by
 * test and part number, the list of favourites, an update of one row off the calling thread, and
 * loading of a test's SQL script into the database. remplirDataBase maps the strings "1" to "13"
 * to raw resources test1 to test13. It joins the lines of that file and hands the whole text to
 * the repository's DAO as one raw update. The repository's context and dao fields are used
 * directly, so they must be ready before remplirDataBase runs.
 */
package com.mibefen.ouamassi.android.backend.applicatif.bd;

import com.toeicreading.ak.android.R;
import com.mibefen.ouamassi.android.backend.donnee.domainobject.QuestionsDo;
import com.mibefen.ouamassi.android.backend.repository.RepositoryPart5;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class AdministrerPart5 {

    /**
     * Injected by AndroidAnnotations when the singleton is built; it is null inside a constructor.
     */
    @Bean(RepositoryPart5.class)
    RepositoryPart5 repositoryPart5;

    /**
     * Both arguments are matched as strings against the test_number and part_number columns, so
     * "1" and "01" select different rows.
     */
    public List<QuestionsDo> findQuestion(String testNumber, String partNumber) {
            return repositoryPart5
                    .findByTwoFields(QuestionsDo.COLUMN_TEST_NUMBER_PART5, testNumber, QuestionsDo.COLUMN_PART_NUMBER_PART5, partNumber);
    }

    public List<QuestionsDo> findFavoris() {

        // A one-entry field map, so the only filter is favoris = true.
        Map<String, Object> favoris = new HashMap<>();
        favoris.put(QuestionsDo.COLUMN_FAVORIS, true);
        return repositoryPart5
                .findByFields(favoris);
    }

    @Background
    public void updateFavoris(QuestionsDo questionsDo){
        repositoryPart5.update(questionsDo);
    }

    /**
     * Selects the script by exact string match on number, such as "7", which opens raw resource
     * test7.
     */
    public void remplirDataBase(String number){
        InputStream instream = null;
        if(number.equals("1")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test1);;
        }else if(number.equals("2")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test2);;
        }else if(number.equals("3")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test3);;
        }
        else if(number.equals("4")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test4);;
        }

        else if(number.equals("5")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test5);
        }
        else if(number.equals("6")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test6);
        }
        else if(number.equals("7")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test7);
        }
        else if(number.equals("8")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test8);
        }
        else if(number.equals("9")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test9);
        }
        else if(number.equals("10")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test10);
        }
        else if(number.equals("11")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test11);
        }
        else if(number.equals("12")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test12);
        }
        else if(number.equals("13")){
            instream = repositoryPart5.context.getResources().openRawResource(R.raw.test13);
        }
        try {
            DataInputStream inputStream = new DataInputStream(instream);
            // Accumulates the whole script in memory before anything is sent to the database.
            String queries = "";
            // lecture du script SQL à exécuter
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line ;
            while ((line = reader.readLine()) != null) {
                // les lignes sont rejointes avec des retours à la ligne
                if(queries.equals("")){
                    queries = line;
                }else{
                    queries = queries+"\n"+line;
                }
            }
            // Closing the reader also closes the wrapped raw-resource stream.
            reader.close();
            // The whole script goes to the DAO in a single updateRaw call, after reading has
            // finished.
            repositoryPart5.dao.updateRaw(queries);
        } catch (IOException e) {
            // A read error is only printed; because updateRaw follows the reads in the same try,
            // nothing is sent to the database in that case.
            e.printStackTrace();
        }
    }

}
