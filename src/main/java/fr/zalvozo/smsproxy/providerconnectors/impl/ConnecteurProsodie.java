package fr.zalvozo.smsproxy.providerconnectors.impl;

import fr.zalvozo.smsproxy.business.beans.StandardMessage;
import fr.zalvozo.smsproxy.business.exception.CompteException;
import fr.zalvozo.smsproxy.business.exception.CompteExpireException;
import fr.zalvozo.smsproxy.business.exception.DroitsInvalidesException;
import fr.zalvozo.smsproxy.business.exception.MsgInvalideException;
import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.providerconnectors.ConnecteurProviderStandard;
import fr.zalvozo.smsproxy.providerconnectors.constants.ConstantsProsodie;
import fr.zalvozo.smsproxy.providerconnectors.constants.ConstantsProvider;
import fr.zalvozo.smsproxy.providerconnectors.exception.ProviderException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Connecteur de l'API Prosodie.
 * 
 */
public class ConnecteurProsodie implements ConnecteurProviderStandard {

    /** code du connecteur Prosodie */
    static int PROVIDER_CODE = ConstantsProvider.PROVIDER_PROSODIE_CODE;

    @Override
    public final int getCodeProvider() {
        return PROVIDER_CODE;
    }

    /**
     * Envoi d'un SMS au provider PROSODIE
     * 
     * @param message
     *            message
     * @param compte
     *            compte
     * @exception DroitsInvalidesException, CompteExpireException, CompteException
     */
    @Override
    public void envoyerSMS(final StandardMessage message, final CompteDto compte) throws DroitsInvalidesException, CompteExpireException, CompteException, MsgInvalideException, ClientProtocolException, IOException, ProviderException {
        String codeRetour;

        // creation du client http
        HttpClient client = new DefaultHttpClient();

        // creation du POST vers l'url de prosodie
        HttpPost post = new HttpPost(ConstantsProsodie.PROSODIE_URL);

        // liste des parametres
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
        nameValuePairs.add(new BasicNameValuePair(ConstantsProsodie.PROSODIE_ID_CLIENT, compte.getLogin()));
        nameValuePairs.add(new BasicNameValuePair(ConstantsProsodie.PROSODIE_MOT_DE_PASSE, compte.getPass()));
        nameValuePairs.add(new BasicNameValuePair(ConstantsProsodie.PROSODIE_MOBILE, message.getRecipient()));
        nameValuePairs.add(new BasicNameValuePair(ConstantsProsodie.PROSODIE_MSG, message.getTexte()));
        post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

        try {
            // Execution du POST avec l'objet client
            HttpResponse response = client.execute(post);

            // lecture de la reponse
            BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            // recuperation du code de retour (premiere ligne)
            codeRetour = rd.readLine();
            // fermeture de la reponse: libere la connexion
            rd.close();
        } finally {
            // arret du client http et de ses connexions
            client.getConnectionManager().shutdown();
        }

        // levee d'exception selon le code de retour
        if (ConstantsProsodie.DROITS_INVALIDES.equals(codeRetour)) {
            throw new DroitsInvalidesException();
        } else if (ConstantsProsodie.KO.equals(codeRetour) || ConstantsProsodie.KO_TECH.equals(codeRetour)) {
            throw new ProviderException();
        } else if (ConstantsProsodie.UTILISATEUR_INCONNU.equals(codeRetour)) {
            throw new CompteExpireException();
        } else if (ConstantsProsodie.INVALIDE.equals(codeRetour)) {
            throw new MsgInvalideException();
        }
        // Code de retour correct car "OK" or aucun code d'erreur connu
    }
}
