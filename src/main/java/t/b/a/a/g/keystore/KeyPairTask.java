/*
 * Loads the Android key store off the main thread and makes sure an RSA key pair exists under a
 * fixed alias, optionally replacing an old one. It then hands the pair, or the first error, to a
 * Callback on the main thread. doInBackground wraps each failure in Result.Failure instead of
 * throwing. onPostExecute unwraps the Result into the matching callback method.
 */
package t.b.a.a.g.keystore;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KeyPairTask extends AsyncTask<Void, Void, KeyPairTask.Result> {
    public Context context;
    public Callback callback;
    public final boolean replaceExisting;

    public KeyPairTask(Context context, Callback callback, boolean replaceExisting) {
        // Only the application context is kept, so the task does not hold onto an Activity while
        // it runs. A null context fails here with a NullPointerException.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.replaceExisting = replaceExisting;
    }

    public interface Callback {
        void onSuccess(KeyPairInfo keyPair);

        void onFailure(Throwable e);
    }

    public interface Result {
        class Success implements Result {
            public final KeyPairInfo keyPair;

            public Success(KeyPairInfo keyPair) {
                this.keyPair = keyPair;
            }
        }

        class Failure implements Result {
            public final Throwable error;

            public Failure(Throwable error) {
                this.error = error;
            }
        }
    }

    @Override
    public Result doInBackground(Void... params) {
        KeyStoreRepository keyStoreRepository = new KeyStoreRepository();
        try {
            // The store must be loaded before any other repository call; otherwise those calls
            // throw IllegalStateException.
            keyStoreRepository.loadKeyStore();
            if (replaceExisting) {
                // Deleting first makes the containsKeyPair check below false, so a fresh pair is
                // generated.
                keyStoreRepository.deleteKeyPair();
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            return new Result.Failure(e);
        }

        boolean containsKeyPair;
        try {
            containsKeyPair = keyStoreRepository.containsKeyPair();
        } catch (IllegalStateException | KeyStoreException e) {
            return new Result.Failure(e);
        }

        if (!containsKeyPair) {
            Context context = this.context;
            try {
                // Generating inside the AndroidKeyStore provider stores the pair under the alias
                // directly. The returned KeyPair is ignored, and the keys are read back from the
                // store below.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The certificate is valid from now until the same instant 100 years later; a pair
                // created in year N expires in year N+100.
                end.add(Calendar.YEAR, 100);
                generator.initialize(new KeyPairGeneratorSpec.Builder(context)
                        .setAlias("ridssokeypair")
                        .setKeySize(2048)
                        .setSubject(new X500Principal(String.format("CN=%s", "ridssokeypair")))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build());
                generator.generateKeyPair();
            } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
                return new Result.Failure(e);
            }
        }

        KeyPairInfo keyPair;
        try {
            // A new repository has an empty cache, so this reads the entry just checked or
            // created.
            keyPair = keyStoreRepository.getKeyPair();
        } catch (IllegalStateException | UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
            return new Result.Failure(e);
        }

        if (keyPair == null) {
            return new Result.Failure(new IllegalStateException("not exist key pair."));
        }

        return new Result.Success(keyPair);
    }

    @Override
    public void onPostExecute(Result result) {
        // Runs on the main thread, so callback methods may touch the UI.
        if (result instanceof Result.Failure) {
            callback.onFailure(((Result.Failure) result).error);
        } else if (result instanceof Result.Success) {
            callback.onSuccess(((Result.Success) result).keyPair);
        }
    }
}
